package unnamed;

/** A selection in a text, packed as in TextRanges (start in the high 32 bits, end in the low). */
public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public int start() {
        return TextRanges.start(packed);
    }

    public int end() {
        return TextRanges.end(packed);
    }

    public static boolean sameRange(long first, long second) {
        return first == second;
    }
}
