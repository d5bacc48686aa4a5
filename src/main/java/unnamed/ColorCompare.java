package unnamed;

/** Equality of packed colours. */
public final class ColorCompare {
    private ColorCompare() {
    }

    public static boolean same(long color, long other) {
        return color == other;
    }
}
