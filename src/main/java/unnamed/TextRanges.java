package unnamed;

/** Text ranges packed in a long (start high, end low), as RangePacking packs them. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return RangePacking.pack(start, end);
    }

    public static int start(long range) {
        return RangePacking.start(range);
    }

    public static int end(long range) {
        return RangePacking.end(range);
    }

    public static int length(long range) {
        return end(range) - start(range);
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
