package unnamed;

/** Text for what went wrong, as the export status screen shows it. */
public final class Formatting {
    private Formatting() {
    }

    /** The failure's message, or its class name when it has none. */
    public static String describe(Throwable cause) {
        String message = cause.getLocalizedMessage();
        return message != null && !message.isEmpty() ? message : cause.getClass().getSimpleName();
    }
}
