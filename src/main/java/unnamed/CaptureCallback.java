/*
 * Turns capture listener events into the outcome of an ExecutionResult. Completion succeeds with
 * null, while cancellation and failure fail it with a CameraException.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class CaptureCallback
implements CaptureListener {
    public final ExecutionResult callback;

    public CaptureCallback(ExecutionResult executionResult) {
        this.callback = executionResult;
    }

    @Override
    public void onCaptureCancelled(CaptureCancelled captureCancelled) {
        // Code 3 marks a cancellation because the camera closed. Failures use code 2, with the
        // failure's description in the message.
        CameraException cameraException = new CameraException(3, "Capture request is cancelled because camera is closed", null);
        this.callback.fail(cameraException);
    }

    @Override
    public void onCaptureCompleted(PolicyContract policyContract, long l, CaptureResult captureResult) {
		this.callback.complete(null);
    }

    @Override
    public void onCaptureFailed(PolicyContract policyContract, long l, CaptureFailure captureFailure) {
        CameraException cameraException = new CameraException(2, "Capture request failed with reason " + captureFailure.describe(), null);
        this.callback.fail(cameraException);
    }
}
