package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a camera's work runs in. */
public final class CameraScope {
    public final CoroutineScope coroutineScope;

    public CameraScope(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
