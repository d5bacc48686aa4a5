/*
 * Holds a 2D velocity in pixels per second as two floats packed into one long, x in the upper 32
 * bits and y in the lower 32. Static helpers do arithmetic on the raw long, and the class itself
 * only boxes it for equality, hashing and printing. Each operation unpacks both components, works
 * on them as floats and repacks their raw bits.
 */
package unnamed;

public final class PixelVelocity {
    public final long packed;

    public PixelVelocity(long packed) {
        this.packed = packed;
    }

    public static final PixelVelocity box(long packed) {
        return new PixelVelocity(packed);
    }

    // A set bit in mask keeps the current component (bit 0: x, bit 1: y)
    public static long copy(long packed, float x, float y, int mask) {
        // With mask 1, the current x is kept and y is taken from the argument; with mask 0, both
        // are replaced.
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        // The low half is masked to 32 bits so a negative y's sign-extended bits cannot overwrite
        // x in the upper half.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    /**
     * Tests raw bits, so only +0 in both components counts; a -0.0f or NaN component makes it
     * non-zero.
     */
    public static final boolean isZero(long packed) {
        return packed == 0L;
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final long minus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long packed, long other) {
        float firstX = Float.intBitsToFloat((int) (packed >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + firstX;
        float firstY = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + firstY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * x 1.5 and y -2 give "(1.5, -2.0) px/sec".
     */
    public static String toString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PixelVelocity) {
            long otherPacked = ((PixelVelocity) obj).packed;
            if (this.packed == otherPacked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    public final long unbox() {
        return packed;
    }

    @Override
    public final String toString() {
        return toString(packed);
    }

    /** getX and getY under the names the fling body calls. */
    public static float x(long packed) {
        return getX(packed);
    }

    public static float y(long packed) {
        return getY(packed);
    }

    /** Both components multiplied by factor. */
    public static long scale(float factor, long packed) {
        // Gives the same result as times, with the components packed in the other order.
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
