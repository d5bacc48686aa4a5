package unnamed;

/** Reading packed sRGB colours (ARGB in the high 32 bits): channels 0..1, colour space, alpha. */
public final class ColorOps {
    /** Color.Unspecified. */
    public static final long unspecified = 16L;

    private ColorOps() {
    }

    public static ColorSpaceInfo colorSpace(long color) {
        return ColorSpaceRgb.SRGB;
    }

    public static float red(long color) {
        return (color >>> 48 & 0xff) / 255f;
    }

    public static float green(long color) {
        return (color >>> 40 & 0xff) / 255f;
    }

    public static float blue(long color) {
        return (color >>> 32 & 0xff) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
