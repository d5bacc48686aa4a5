package unnamed;

/**
 * Intent of the capture screen: taking a picture failed.
 */
public final class CaptureFailed {
    public static final CaptureFailed INSTANCE = new CaptureFailed();

    private CaptureFailed() {
    }

    @Override
    public String toString() {
        return "CaptureFailed";
    }
}
