package unnamed;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Image analysis use case: gives YUV frames to the analyzer on its executor, one at a time; a new
 * frame goes out only when the analyzer has closed the one before (keep only the latest).
 */
public final class AnalysisUseCase extends UseCase {
    public final Object analysisLock = new Object();
    public final AnalyzerHolder analyzerHolder = new AnalyzerHolder();
    public Executor subscribedExecutor;
    public FrameAnalyzer subscribedAnalyzer;
    public volatile boolean active;
    private boolean frameOut;

    public AnalysisUseCase(AnalysisSettings settings) {
        super(settings);
    }

    /** The use case now has an analyzer: frames may flow. */
    public void notifyActive() {
        active = true;
    }

    /** Takes one frame from the camera to the analyzer, unless the last one is still open. */
    void deliverFrame() {
        CameraHardware device = camera;
        CallbackAdapter analyzer;
        Executor executor;
        synchronized (analyzerHolder.lock) {
            analyzer = analyzerHolder.analyzer;
            executor = analyzerHolder.executor;
            if (!active || device == null || analyzer == null || executor == null || frameOut) {
                return;
            }
            frameOut = true;
        }
        Size size = resolution(640);
        ImageFrame frame = device.yuvFrame(size.getWidth(), size.getHeight(), System.nanoTime());
        frame.onClose = () -> {
            synchronized (analyzerHolder.lock) {
                frameOut = false;
            }
        };
        executor.execute(() -> analyzer.analyze(frame));
    }

    /** The analyzer set on the use case and the executor it runs on. */
    public static final class AnalyzerHolder {
        public final Object lock = new Object();
        public CallbackAdapter analyzer;
        public Executor executor;
    }
}
