/*
 * Wraps a byte count in a value object whose equality, hash and text all come from that one long.
 */
package unnamed;

/**
 * Size in bytes.
 */
public final class ByteSize {

    public final long bytes;

    public ByteSize(final long bytes) {
        this.bytes = bytes;
    }

    /**
     * Plain numeric equality on raw longs, usable without creating ByteSize objects.
     */
    public static final boolean sameBytes(final long first, final long second) {
        return first == second;
    }

    /**
     * Builds the same text as toString from a raw long, so 1024 gives ByteSize(bytes=1024).
     */
    public static String format(final long bytes) {
        return "ByteSize(bytes=" + bytes + ")";
    }

    @Override
    public final String toString() {
        return "ByteSize(bytes=" + this.bytes + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bytes);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteSize)) {
            return false;
        }
        final ByteSize that = (ByteSize) other;
        return this.bytes == that.bytes;
    }
}
