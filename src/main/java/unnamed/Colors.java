package unnamed;

/**
 * Colours as the code packs them (ARGB in the high 32 bits): black, white, and a colour with
 * another alpha.
 */
public abstract class Colors {
    public static final long black = Launcher.color(0xFF000000L);
    public static final long white = Launcher.color(0xFFFFFFFFL);

    /** color with its alpha set to alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        int argb = DrawScope.argb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Launcher.color((a << 24 | argb & 0xFFFFFF) & 0xFFFFFFFFL);
    }

    /** The app's accent (the light scheme's primary), for drawing outside a composition. */
    public static final long accent = ColorScheme.light().accent;
}
