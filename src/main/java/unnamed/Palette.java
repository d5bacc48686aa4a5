package unnamed;

/**
 * The colour scheme as a palette: its base (primary) and surface colours (ThemeColors and
 * ColorScheme are this scheme under their names), and black, the default fill and text colour.
 */
public class Palette {
    public static final long DEFAULT = Colors.black;
    public static final long fallback = Colors.black;

    public final long baseColor;
    public final long surfaceColor;

    /** colors in ColorScheme's order. */
    public Palette(long[] colors) {
        baseColor = colors[0];
        surfaceColor = colors[15];
    }
}
