package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The threads a camera's callbacks run on (CameraThreads is one); f is the context its light work runs in. */
public abstract class i84 {
    public final CoroutineContext f;

    protected i84() {
        this.f = Dispatchers.getDefault();
    }
}
