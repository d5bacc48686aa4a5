package unnamed;

/** Text units packed as longs: the unit type (1 << 32 sp, 2 << 32 em) in the high bits, the float's bits in the low. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return pack(value, 1L << 32);
    }

    public static long em(double value) {
        return pack((float) value, 2L << 32);
    }

    /** A letter spacing in em (negative tightens). */
    public static long letterSpacingEm(double value) {
        return em(value);
    }
}
