package unnamed;

/** A camera's status before any is known. */
public final class UnknownCameraStatus {
    public static final UnknownCameraStatus a = new UnknownCameraStatus();

    private UnknownCameraStatus() {
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
