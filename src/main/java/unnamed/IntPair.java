package unnamed;

/** Two ints taken from a list: the first and second of its values (a range's start and end). */
public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
