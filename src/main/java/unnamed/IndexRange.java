package unnamed;

/**
 * A range of indices.
 *
 * @param startIndex must be positive or zero
 * @param size must be positive (zero not allowed)
 */
public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final IndexSource source;

    public IndexRange(int startIndex, int size, IndexSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // Both checks run after the fields are assigned. A failing argument reaches
        // Preconditions.requireArgument with the message given here.
        if (startIndex < 0) Preconditions.requireArgument("startIndex should be >= 0");
        // Zero is rejected, so every range covers at least one index.
        if (size <= 0) Preconditions.requireArgument("size should be > 0");
    }
}
