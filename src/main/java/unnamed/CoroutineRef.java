package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The scope a pointer-input handler runs in (Compose's PointerInputScope): it suspends for the
 * next pointer event in its element's bounds, and knows the size of those bounds.
 */
public interface CoroutineRef extends DensityProvider {
    /** Suspends until the next pointer event (a MotionClassifier) and gives it. */
    Object awaitPointerEvent(Continuation<Object> continuation);

    /** Size of the bounds in pixels, packed as two ints (width high). */
    long getSize();
}
