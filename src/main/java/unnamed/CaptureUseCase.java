package unnamed;

import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

/**
 * Image capture use case: takes a JPEG still from the camera into a file and reports to the
 * callback on the given executor.
 */
public final class CaptureUseCase extends UseCase {
    public CaptureUseCase(CaptureSettings settings) {
        super(settings);
    }

    /** Capture mode 0 (maximize quality) writes quality 100, others 95. */
    public int jpegQuality() {
        return ((Integer) settings.retrieve(CaptureSettings.CAPTURE_MODE_OPTION)) == 0 ? 100 : 95;
    }

    /**
     * Takes a picture into callback.file (the output options name the same file); the callback
     * hears onImageSaved or onError on executor.
     */
    public void takePicture(Object outputOptions, Executor executor, SourceParams callback) {
        CameraHardware device = camera;
        File file = (File) callback.second;
        CameraBinder.CAMERA_THREAD.execute(() -> {
            try {
                if (device == null) {
                    throw new IllegalStateException("Not bound to a valid Camera");
                }
                Size size = resolution(4000);
                byte[] jpeg = device.still(size.getWidth(), size.getHeight(), jpegQuality());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(jpeg);
                }
                executor.execute(callback::onImageSaved);
            } catch (java.io.IOException e) {
                executor.execute(() -> callback.onError(new CaptureException(0, "Failed to write the image to " + file, e)));
            } catch (RuntimeException e) {
                executor.execute(() -> callback.onError(new CaptureException(2, "Capture failed", e)));
            }
        });
    }

    /** The capture mode, and a mode asked for while a capture was under way (null: none), applied once it ends. */
    private volatile int mode;
    public final java.util.concurrent.atomic.AtomicReference<Object> pendingMode = new java.util.concurrent.atomic.AtomicReference<>(null);

    public int getMode() {
        return mode;
    }

    /** Takes the mode asked for as the capture mode. */
    public void applyMode() {
        Object asked = pendingMode.get();
        if (asked instanceof Integer) {
            mode = (Integer) asked;
        }
    }
}
