package unnamed;

import android.view.View;

/**
 * Pointer change tests of Compose's pointer input (positions and sizes packed two values to a
 * long, the first in the high 32 bits).
 */
public final class ChangeUtils {
    private ChangeUtils() {
    }

    /** The pointer went down in this change, consumed or not. */
    public static boolean isDownChange(Change change) {
        return !change.previousPressed && change.pressed;
    }

    /** The pointer went up in this change, consumed or not. */
    public static boolean isUpChange(Change change) {
        return change.previousPressed && !change.pressed;
    }

    public static boolean changedToDown(Change change) {
        return !change.isConsumed() && isDownChange(change);
    }

    public static boolean changedToUp(Change change) {
        return !change.isConsumed() && isUpChange(change);
    }

    /** The pointer was lifted, and nothing consumed the change. */
    public static boolean isReleased(Change change) {
        return changedToUp(change);
    }

    /**
     * How far the pointer moved since the previous event, packed as an offset; zero when the
     * change was consumed and consumed changes are not to be counted.
     */
    public static long positionChange(Change change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        float dx = x(change.position) - x(change.previousPosition);
        float dy = y(change.position) - y(change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }

    /**
     * Whether the pointer is outside the node of the given size (an IntSize), a touch pointer
     * being allowed the extra padding (a Size) on each side.
     */
    public static boolean isOutOfBounds(Change change, long size, long extendedTouchPadding) {
        float padX = change.type == 1 ? x(extendedTouchPadding) : 0f;
        float padY = change.type == 1 ? y(extendedTouchPadding) : 0f;
        float px = x(change.position);
        float py = y(change.position);
        int width = (int) (size >> 32);
        int height = (int) size;
        return px < -padX || px > width + padX || py < -padY || py > height + padY;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** ViewTreeViewModelStoreOwner.get: the owner tagged on the view or its nearest tagged parent. */
    public static Object getViewModelOwner(View view) {
        return StateFactory.tagged(view, R.id.view_tree_view_model_store_owner);
    }

    /** Copies an animation frame's value into the animation's state (Compose's updateState). */
    public static void syncState(Frame frame, SharedState state) {
        state.valueState.setValue(frame.state.getValue());
    }

    /** The context's motion scale (MotionScale), 1 when it has none. */
    public static float motionScale(kotlin.coroutines.CoroutineContext context) {
        MotionScale scale = context.get(MotionScale.Key);
        return scale != null ? scale.scaleFactor : 1.0F;
    }

    /** animateDecay of an animation state along spec, block getting each frame's state (Animations.animateDecay). */
    public static Object animate(AnimationState state, DecaySpec spec, boolean sequentialAnimation, kotlin.jvm.functions.Function1 block,
            kotlin.coroutines.Continuation completion) {
        return Animations.animateDecay(state, spec, sequentialAnimation, block, completion);
    }

    /** Draws the content clipped to an outline (a StateFactory's) placed at offset (x and y packed). */
    public static void apply(DrawScope scope, StateFactory outline, long offset) {
        android.graphics.Canvas canvas = scope.canvas;
        int saved = canvas.save();
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
        if (outline.outline != null) {
            canvas.clipPath(outline.outline.path);
        }
        canvas.translate(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
        scope.drawContent();
        canvas.restoreToCount(saved);
    }
}
