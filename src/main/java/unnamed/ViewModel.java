package unnamed;

import android.hardware.camera2.CameraManager;
import java.util.List;

/** Lists the device's cameras once and keeps the outcome: the cameras, or the error. */
public final class ViewModel {
    public final CameraManager cameraManager;
    public List cameras;
    public Exception error;

    public ViewModel(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public synchronized void setResult(List cameras, Exception error) {
        this.cameras = cameras;
        this.error = error;
    }
}
