package unnamed;

/**
 * The colour scheme's divider (outlineVariant) and icon tint (onSurfaceVariant), as the screens
 * read them (ThemeColors and ColorScheme are this scheme).
 */
public class AppColors extends Palette {
    public final long dividerColor;
    public final long iconTint;

    /** colors in ColorScheme's order. */
    public AppColors(long[] colors) {
        super(colors);
        dividerColor = colors[27];
        iconTint = colors[18];
    }
}
