package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * A surface given to a consumer (CameraX's SurfaceOutputImpl): its size and format, the callbacks
 * for frames and errors, and closeState, whose future completes when the output closes.
 */
public final class SurfaceOutput {
    public final Surface surface;
    public final int format;
    public final Size size;
    public final SurfaceCallback onFrame;
    public final SurfaceCallback onError;
    public final CloseState closeState = new CloseState();

    public SurfaceOutput(Surface surface, int format, Size size, SurfaceCallback onFrame, SurfaceCallback onError) {
        this.surface = surface;
        this.format = format;
        this.size = size;
        this.onFrame = onFrame;
        this.onError = onError;
    }

    /** Closes the output: the surface is not to be drawn to any more. */
    public void close() {
        closeState.future.set(null);
    }

    /** The close of an output: future completes when it closes. */
    public static final class CloseState {
        public final DelegateFuture future = new DelegateFuture(this);
    }
}
