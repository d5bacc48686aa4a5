package unnamed;

import android.hardware.camera2.CaptureResult;

/**
 * Metadata of one frame: the camera2 capture result.
 */
public final class CaptureResultHolder {
    public final CaptureResult captureResult;

    public CaptureResultHolder(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
