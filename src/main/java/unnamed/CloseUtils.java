package unnamed;

/** Static helpers that R8 merged under one name; closeFinally is Kotlin's (CloseHelper). */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        CloseHelper.closeFinally(closeable, cause);
    }
}
