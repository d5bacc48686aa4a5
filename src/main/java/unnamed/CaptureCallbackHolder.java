/*
 * Wraps a camera2 capture callback in a CaptureBase, so it can be passed wherever that base type
 * is expected.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder extends CaptureBase {
    public final CameraCaptureSession.CaptureCallback wrapped;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback callback) {
        this.wrapped = callback;
    }
}
