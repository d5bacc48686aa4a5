package unnamed;

/** Colours as Compose packs them (ARGB in the high 32 bits). a: the capture outline's colour. */
public final class Color {
    private Color() {
    }

    /** White, opaque. */
    public static final long a = 0xFFFFFFFFL << 32;
}
