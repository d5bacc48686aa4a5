package unnamed;

/**
 * Compose's Color: an sRGB colour packed in a long, ARGB in the high 32 bits (as Launcher.argb
 * packs it); withAlpha and alphaOf read and replace its alpha.
 */
public final class ColorValue {
    public static final long FALLBACK_CONTENT = pack(0xFF000000L);
    public static final long FALLBACK_SURFACE = pack(0xFFFFFFFFL);
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long pack(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static float alphaOf(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffff00000000L) | (a << 56);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
