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

    /** The bound camera's configuration (whether it has a flash unit) and controls (the torch). */
    public final BoundCamera.Binding binding;

    public CaptureSession(CaptureUseCase imageCapture, CameraHardware camera, Executor executor) {
        this.imageCapture = imageCapture;
        this.camera = camera;
        this.executor = executor;
        Config config = new Config(null, 0L, null);
        config.features = new BoundCamera.Features(camera.flashUnit);
        this.binding = new BoundCamera.Binding(config, new BoundCamera.Controller(new BoundCamera.Camera(new CameraControls(null, null))));
    }
}
