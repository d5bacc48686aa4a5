package unnamed;

/** Horizontal and vertical padding (dp); bit 1 of defaults makes horizontal 0, bit 2 vertical. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Sizes.paddingDefault(modifier, horizontal, vertical, defaults);
    }
}
