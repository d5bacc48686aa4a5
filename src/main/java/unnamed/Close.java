package unnamed;

/**
 * Effect: close the capture screen.
 */
public final class Close implements CameraEffect {
    public static final Close INSTANCE = new Close();

    private Close() {
    }

    @Override
    public String toString() {
        return "Close";
    }
}
