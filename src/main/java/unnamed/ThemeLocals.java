package unnamed;

/** The theme's locals under the names some screens read them by. */
public final class ThemeLocals {
    public static final CompositionKey colors = ColorLocals.localColors;
    /** The type scale (a Theme: titleStyle, bodyStyle). */
    public static final CompositionKey localTheme = TypographyLocals.LOCAL_TYPE_SCALE;

    private ThemeLocals() {
    }
}
