package unnamed;

/** Colour constants as the code packs them (ARGB in the high 32 bits) and Color.toString. */
public final class ColorValues {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    /** The fill of the Material vector icons: black (the icon is tinted when drawn). */
    public static final long DEFAULT = Colors.black;
    public static final long DEFAULT_FILL = DEFAULT;
    public static final long defaultColor = DEFAULT;
    /** A value read (and left unused) before colours are compared or hashed. */
    public static final int HASH_SEED = 0;

    private ColorValues() {
    }

    /** Color's text: its red, green, blue and alpha as 0..1 values and its colour space. */
    public static String describe(long color) {
        int argb = DrawScope.argb(color);
        return "Color(" + (argb >> 16 & 0xFF) / 255f + ", " + (argb >> 8 & 0xFF) / 255f + ", " + (argb & 0xFF) / 255f + ", "
                + (argb >>> 24) / 255f + ", sRGB IEC61966-2.1)";
    }
}
