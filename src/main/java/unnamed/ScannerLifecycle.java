package unnamed;

/**
 * Loads OpenCV's native library once, before the scanner's first OpenCV call.
 */
public final class ScannerLifecycle {
    private boolean loaded;

    public synchronized void prepare() {
        if (!loaded) {
            if (!QuadGeometry.loadOpenCv()) {
                throw new IllegalStateException("OpenCV could not be loaded");
            }
            loaded = true;
        }
    }
}
