package unnamed;

import android.hardware.camera2.CameraManager;

/** The camera manager's availability callback: each camera's coming and going, and access changes, handed to a Binder. */
public final class CameraStatusCallback extends CameraManager.AvailabilityCallback {
    public final Binder callback;

    public CameraStatusCallback(Binder callback) {
        this.callback = callback;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        callback.invoke(new StatusEntered(cameraId));
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        callback.invoke(new StatusExited(cameraId));
    }

    @Override
    public void onCameraAccessPrioritiesChanged() {
        callback.invoke(StatusReset.INSTANCE);
    }
}
