/*
 * Links a Surface to an output surface target as that target's single consumer. apply first checks
 * that the target is valid and returns a failed immediate future if the check throws. Otherwise it
 * wraps the surface with the configured size, the source's resolution and both callbacks, and
 * registers a detach task to run when the output's close future completes. It then returns the
 * output in an already completed future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceApplier implements Applier {
    public final OutputConfig source;
    public final OutputSurface target;
    public final int size;
    public final SurfaceCallback onFrame;
    public final SurfaceCallback onError;

    public SurfaceApplier(OutputConfig source, OutputSurface target, int size, SurfaceCallback onFrame, SurfaceCallback onError) {
        this.source = source;
        this.target = target;
        this.size = size;
        this.onFrame = onFrame;
        this.onError = onError;
    }

    @Override
    public final Snapshot apply(Object value) {
        OutputSurface target = this.target;
        Surface surface = (Surface) value;
        OutputConfig source = this.source;
        source.getClass();
        surface.getClass();
        try {
            target.checkValid();
        } catch (Value e) {
            // A failed check comes back as a future carrying the exception, not as a thrown error,
            // so callers see both outcomes through the future.
            return new ImmediateFuture(e, (byte) 1);
        }
        Size resolution = source.spec.resolution;
        int size = this.size;
        SurfaceCallback onFrame = this.onFrame;
        SurfaceCallback onError = this.onError;
        SurfaceOutput output = new SurfaceOutput(surface, size, resolution, onFrame, onError);
        DetachTask detach = new DetachTask(target, (byte) 1);
        DirectExecutor executor = DirectExecutor.getInstance();
        // With the direct executor, the detach task runs on whichever thread completes the close
        // future.
        output.closeState.future.addListener(detach, executor);
        // A second apply on the same target fails this check, so each target accepts only one
        // output.
        Assertions.checkState("Consumer can only be linked once.", target.consumer == null);
        target.consumer = output;
        return CaptureKeys.immediateFuture(output);
    }
}
