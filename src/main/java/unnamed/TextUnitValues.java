package unnamed;

/** Packed text units (type in the high 32 bits, value bits in the low); unspecified is type 0 with NaN. */
public final class TextUnitValues {
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private TextUnitValues() {
    }
}
