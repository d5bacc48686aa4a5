package unnamed;

/**
 * Kind 0: the alignment of a spaced arrangement's children in the space left over: at the start.
 * fail throws the error the code reports.
 */
public final class Support {
    public final byte kind;

    public Support(byte kind) {
        this.kind = kind;
    }

    /** Offset of content of the given size in space, in the given direction (start: 0). */
    public int align(int size, int space, LayoutDirection direction) {
        return 0;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
