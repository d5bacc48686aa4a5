package unnamed;

/**
 * A still capture that failed (ImageCaptureException): code says how (0 file I/O, 1 processing, 2
 * capture failed, 3 camera closed).
 */
public final class CaptureException extends Exception {
    public final int code;

    public CaptureException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
