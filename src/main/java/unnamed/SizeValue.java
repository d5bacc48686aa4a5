package unnamed;

/** A size (width and height as floats) packed in one long, boxed. */
public final class SizeValue {
    /** The size of something that has none (both halves NaN). */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return packed == UNSPECIFIED ? "Size.Unspecified" : "Size(" + Offsets.x(packed) + ", " + Offsets.y(packed) + ")";
    }
}
