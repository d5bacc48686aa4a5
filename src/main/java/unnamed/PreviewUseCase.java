package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Preview use case: hands each preview frame to the surface provider on the surface executor.
 */
public final class PreviewUseCase extends UseCase {
    public static final Executor DEFAULT_SURFACE_EXECUTOR = new Executor() {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            main.post(command);
        }
    };

    public Executor surfaceExecutor = DEFAULT_SURFACE_EXECUTOR;
    public volatile Consumer<Bitmap> surfaceProvider;

    public PreviewUseCase(PreviewSettings settings) {
        super(settings);
    }

    public void setSurfaceProvider(Consumer<Bitmap> provider) {
        this.surfaceProvider = provider;
    }

    /** Takes one frame from the camera into the surface provider, if both are there. */
    void deliverFrame() {
        Consumer<Bitmap> provider = surfaceProvider;
        CameraHardware device = camera;
        if (provider != null && device != null) {
            Size size = resolution(960);
            Bitmap frame = device.frame(size.getWidth(), size.getHeight());
            surfaceExecutor.execute(() -> provider.accept(frame));
        }
    }
}
