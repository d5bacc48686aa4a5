/*
 * Holds static throw points: error and stateError both throw IllegalStateException with the
 * message, and argumentError joins its parts through Logger.join into an IllegalArgumentException.
 */
package unnamed;

/** Shared throw sites; each throws. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(Object... parts) {
        throw new IllegalArgumentException(Logger.join(parts));
    }
}
