package unnamed;

/**
 * Steps through a text by segments (characters, words, lines) for accessibility: each step gives
 * the range [start, end) of the next or previous segment, or null when there is none.
 */
public abstract class AbstractTextSegmenter {
    public final byte kind;
    protected String text;
    private final int[] segment = new int[2];

    protected AbstractTextSegmenter(byte kind) {
        this.kind = kind;
    }

    public String text() {
        if (text == null) {
            throw new IllegalStateException("lateinit property text has not been initialized");
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The range start..end, in an array that the next call reuses. */
    protected int[] range(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        segment[0] = start;
        segment[1] = end;
        return segment;
    }

    public abstract int[] nextRange(int offset);

    public abstract int[] previousRange(int offset);
}
