package unnamed;

/** Warnings of the runtime: logged, not thrown. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        LogUtils.warn(message);
    }
}
