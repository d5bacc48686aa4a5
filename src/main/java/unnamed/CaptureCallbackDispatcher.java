/*
 * Runnable that carries one capture event's session, request, timestamp and frame number, and
 * forwards them to the wrapped camera2 CaptureCallback when run. The kind byte picks which
 * callback fires, so one class serves both start-of-capture and start-of-readout events.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/**
 * A Runnable which contains a CaptureCallback and all arguments required by the CaptureCallback for
 * a capture.
 */
public final class CaptureCallbackDispatcher implements Runnable {

    /**
     * Zero selects onCaptureStarted; any other value selects onReadoutStarted.
     */
    public final byte kind;

    public final CaptureCallbackHolder callback;

    public final CameraCaptureSession session;

    public final CaptureRequest request;

    public final long timestamp;

    public final long frameNumber;

    public CaptureCallbackDispatcher(CaptureCallbackHolder callback, CameraCaptureSession session,
                                     CaptureRequest request, long timestamp, long frameNumber, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public void run() {
        // The readout branch returns early so that only one callback fires per run.
        if(this.kind != 0) {
            this.callback.wrapped.onReadoutStarted(this.session, this.request, this.timestamp, this.frameNumber);
            return;
        }
        this.callback.wrapped.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
    }
}
