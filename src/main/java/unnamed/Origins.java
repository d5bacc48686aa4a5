package unnamed;

/** Transform origins (Compose's TransformOrigin): fractions of the layer's width and height packed as floats, x high. */
public final class Origins {
    private Origins() {
    }

    public static long pack(float pivotFractionX, float pivotFractionY) {
        return (long) Float.floatToRawIntBits(pivotFractionX) << 32 | Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL;
    }
}
