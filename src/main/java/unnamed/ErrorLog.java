package unnamed;

public final class ErrorLog {

    /** Fails with the message (Kotlin's error()). */
    public static Void error(String message) {
        throw new IllegalStateException(message);
    }
}
