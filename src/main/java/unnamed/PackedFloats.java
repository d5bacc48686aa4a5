package unnamed;

/**
 * A boxed value class of Compose: an Offset (two floats packed in a long, x in the high 32 bits)
 * or a Dp (one float), with the helpers of both.
 */
public final class PackedFloats {
    /** The packed offset (packedValue is the same). */
    public final long packed;
    public final long packedValue;
    /** The Dp value. */
    public final float value;

    public PackedFloats(long packed) {
        this.packed = packed;
        this.packedValue = packed;
        this.value = 0f;
    }

    public PackedFloats(float value) {
        this.packed = 0L;
        this.packedValue = 0L;
        this.value = value;
    }

    /** Dp equality. */
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static long minus(long a, long b) {
        return Offsets.minus(a, b);
    }

    /** The length of an offset. */
    public static float distance(long offset) {
        return (float) Math.hypot(Offsets.x(offset), Offsets.y(offset));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloats && ((PackedFloats) other).packed == packed && Float.compare(((PackedFloats) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed) * 31 + Float.hashCode(value);
    }

    /** An offset of x and y, packed. */
    public static long from(kotlin.Pair<Float, Float> point) {
        return Offsets.pack(point.getFirst(), point.getSecond());
    }
}
