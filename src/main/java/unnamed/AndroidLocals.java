package unnamed;

/**
 * The Android composition locals that the root view provides: its Context, Configuration and the
 * View itself. Read without a provider, each fails.
 */
public final class AndroidLocals {
    public static final CompositionLocal localContext = new CompositionLocal(() -> notProvided("LocalContext"));
    public static final CompositionLocal localConfiguration = new CompositionLocal(() -> notProvided("LocalConfiguration"));
    public static final CompositionLocal view = new CompositionLocal(() -> notProvided("LocalView"));

    private AndroidLocals() {
    }

    private static Object notProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
