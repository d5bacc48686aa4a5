package unnamed;

/** An index with its label, saved as a pair. */
public final class IndexPair {
    public final int index;
    public final Object label;

    public IndexPair(int index, Object label) {
        this.index = index;
        this.label = label;
    }
}
