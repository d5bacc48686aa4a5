package unnamed;

import java.util.concurrent.Executor;

/**
 * A bound camera ready to take pictures: the capture use case, the camera and the executor the
 * capture callbacks run on.
 */
public final class CaptureSession {
    public final CaptureUseCase imageCapture;
    public final CameraHardware camera;
    public final Executor executor;

    public CaptureSession(CaptureUseCase imageCapture, CameraHardware camera, Executor executor) {
        this.imageCapture = imageCapture;
        this.camera = camera;
        this.executor = executor;
    }
}
