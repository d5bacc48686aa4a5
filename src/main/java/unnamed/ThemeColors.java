package unnamed;

/**
 * The Material 3 colour scheme under the names the app's screens read (ColorScheme is this class
 * with its shrunk field names): accent is primary, badges take primary and onPrimary.
 */
public class ThemeColors extends AppColors {
    public final long accent;
    public final long onAccent;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long contentColor;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long outlineVariant;
    public final long badgeBackground;
    public final long badgeText;
    /** Links are drawn in the accent colour. */
    public final long link;
    /** Secondary text: the surface-variant content colour. */
    public final long secondaryText;
    /** A selected row's background: the surface variant. */
    public final long selectedBackground;
    /** The colours tags are given. */
    public final TagPalette palette;

    /** colors in ColorScheme's order. */
    public ThemeColors(long[] colors) {
        super(colors);
        accent = colors[0];
        onAccent = colors[1];
        background = colors[13];
        onBackground = colors[14];
        surface = colors[15];
        onSurface = colors[16];
        contentColor = colors[16];
        surfaceVariant = colors[17];
        onSurfaceVariant = colors[18];
        outline = colors[26];
        outlineVariant = colors[27];
        badgeBackground = colors[0];
        badgeText = colors[1];
        link = colors[0];
        secondaryText = colors[18];
        selectedBackground = colors[17];
        palette = TagPalette.DEFAULT;
    }
}
