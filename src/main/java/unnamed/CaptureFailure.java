package unnamed;

/**
 * A failed capture: the request it belongs to and why.
 */
public final class CaptureFailure {
    public final Object request;
    public final Throwable error;

    public CaptureFailure(Object request, Throwable error) {
        this.request = request;
        this.error = error;
    }

    public String describe() {
        return String.valueOf(error != null ? error.getMessage() : null);
    }
}
