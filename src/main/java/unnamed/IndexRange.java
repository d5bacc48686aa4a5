package unnamed;

/**
 * A range of indices.
 *
 * @param startIndex must be positive or zero
 * @param size must be positive (zero not allowed)
 */
public final class IndexRange implements Iterable<Integer> {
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

    /** The indices it covers, from startIndex up (a collection's indices, as an IntRange). */
    @Override
    public java.util.Iterator<Integer> iterator() {
        return new java.util.Iterator<Integer>() {
            private int next = startIndex;

            @Override
            public boolean hasNext() {
                return next < startIndex + size;
            }

            @Override
            public Integer next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return next++;
            }
        };
    }
}
