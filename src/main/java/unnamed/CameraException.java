package unnamed;

/** A camera operation that failed or was cancelled, with its error code (0 when none is given). */
public final class CameraException extends Exception {
    public final int code;

    public CameraException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public CameraException(String message) {
        this(0, message, null);
    }
}
