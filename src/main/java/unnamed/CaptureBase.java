package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Base of the capture callbacks handed to camera2 capture sessions.
 */
public abstract class CaptureBase extends CameraCaptureSession.CaptureCallback {
}
