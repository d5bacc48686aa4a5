package unnamed;

/** Two ints taken from a list: the first and second of its values (a range's start and end). */
public final class ResolverHolder {
    public final int first;
    public final int second;

    public ResolverHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
