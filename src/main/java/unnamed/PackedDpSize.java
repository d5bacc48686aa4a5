/*
 * Packs a width and a height, each a 32-bit float, into one long, with the width's bits in the
 * upper half and the height's bits in the lower half. Equality and hashing use the raw long, so
 * two sizes are equal only when their bit patterns match.
 */
package unnamed;

public final class PackedDpSize {
    public final long packedValue;

    public PackedDpSize(final long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getHeight(final long n) {
        return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
    }

    public static final float getWidth(final long n) {
        // Shifting right by 32 and casting to int keeps exactly the upper word, whatever the shift
        // filled in above it.
        return Float.intBitsToFloat((int)(n >> 32));
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof PackedDpSize) {
            final long packedValue = ((PackedDpSize)o).packedValue;
            if (this.packedValue == packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        final long packedValue = this.packedValue;
        // One reserved packed value prints as DpSize.Unspecified instead of a width and height.
        if (packedValue == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return StringConcat.join(DpUtil.format(getWidth(packedValue)), " x ", DpUtil.format(getHeight(packedValue)));
    }
}
