package unnamed;

/** Packed mask values: the unit in bits 32 to 39, the value's float bits in the low 32. */
public final class MaskBits {
    public static final MaskUnit[] UNITS = MaskUnit.values();
    /** No unit, value NaN. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private MaskBits() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
