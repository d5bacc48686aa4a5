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

    /** The packed range, under the name Compose's TextRange gives it. */
    public long getPackedValue() {
        return packed;
    }

    public static String format(long range) {
        return "TextRange(" + TextRanges.start(range) + ", " + TextRanges.end(range) + ")";
    }

    /** Whether the range runs backwards (end before start). */
    public static boolean isReversed(long range) {
        return TextRanges.start(range) > TextRanges.end(range);
    }

    public static int min(long range) {
        return Math.min(TextRanges.start(range), TextRanges.end(range));
    }

    public static int max(long range) {
        return Math.max(TextRanges.start(range), TextRanges.end(range));
    }
}
