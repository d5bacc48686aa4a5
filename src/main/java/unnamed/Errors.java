package unnamed;

import java.util.concurrent.CancellationException;

/** Shared throw sites (each throws) and the cancellation cause of a rejected task. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(Object... parts) {
        throw new IllegalStateException(Logger.join(parts));
    }

    /** A frame loop started in a context that already supplies its own frames. */
    public static void unsupportedContext() {
        throw new IllegalStateException("Frame requests are not supported in this coroutine context");
    }

    public static CancellationException withMessage(String message, Throwable cause) {
        CancellationException e = new CancellationException(message);
        e.initCause(cause);
        return e;
    }
}
