package unnamed;

/** The theme's locals under the names some screens read them by. */
public final class ThemeLocals {
    public static final CompositionKey colors = ColorLocals.localColors;

    private ThemeLocals() {
    }
}
