package unnamed;

/** An image that can't be read: unknown format, damaged or unsupported. */
public final class ImageException extends Exception {
    public ImageException(String message) {
        super(message);
    }
}
