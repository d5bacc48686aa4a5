package unnamed;

/** A value with an index, saved as a pair. */
public final class PairHolder {
    public final Object first;
    public final int second;

    public PairHolder(Object first, int second) {
        this.first = first;
        this.second = second;
    }
}
