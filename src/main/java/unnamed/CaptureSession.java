package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import java.util.concurrent.Executor;

/**
 * A bound camera ready to take pictures: the capture use case, the camera and the executor the
 * capture callbacks run on.
 */
public final class CaptureSession {
    public final CaptureUseCase imageCapture;
    public final CameraHardware camera;
    public final Executor executor;

    /**
     * The bound camera's configuration (whether it has a flash unit) and controls (the torch): the
     * controls' requests go to the camera, and each change of them sends the torch's flash mode.
     */
    public final BoundCamera.Binding binding;

    public CaptureSession(CaptureUseCase imageCapture, CameraHardware camera, Executor executor) {
        this.imageCapture = imageCapture;
        this.camera = camera;
        this.executor = executor;
        Config config = new Config(null, 0L, null);
        config.features = new BoundCamera.Features(camera.flashUnit);
        CameraControls controls = new CameraControls(null, (parameters, flags, timeout) -> {
            camera.request(parameters);
            FlowKernel result = new FlowKernel();
            result.complete(null);
            return result;
        });
        controls.onUpdate = new Binder() {
            @Override
            public Object invoke(Object generation) {
                return controls.session.submit(java.util.Map.of(CaptureRequest.FLASH_MODE,
                        controls.torchOn ? CameraMetadata.FLASH_MODE_TORCH : CameraMetadata.FLASH_MODE_OFF), Flags.DEFAULT, Timeout.standard);
            }
        };
        this.binding = new BoundCamera.Binding(config, new BoundCamera.Controller(new BoundCamera.Camera(controls)));
    }

    /** Whether the session's camera still serves the image it was opened with (the image property still names it). */
    public boolean isValid() {
        return camera.imagePath.equals(System.getProperty(CameraHardware.IMAGE_PROPERTY));
    }
}
