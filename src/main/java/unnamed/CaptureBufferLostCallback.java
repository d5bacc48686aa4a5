/*
 * Stores the arguments of a camera2 buffer-lost event so the event can be delivered later as a
 * Runnable. run passes the session, request, surface and frame number unchanged to
 * onCaptureBufferLost on the holder's wrapped callback, which is how camera2 reports that the
 * buffer for that surface and frame was lost.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostCallback implements Runnable {
    public final CaptureCallbackHolder callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    public final long frameNumber;

    public CaptureBufferLostCallback(CaptureCallbackHolder callback, CameraCaptureSession session, CaptureRequest request, Surface surface, long frameNumber) {
        super();
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.surface = surface;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        this.callback.wrapped.onCaptureBufferLost(this.session, this.request, this.surface, this.frameNumber);
    }
}
