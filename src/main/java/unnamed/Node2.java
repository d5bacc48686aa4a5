package unnamed;

/** A link in a text: its styles (slot, a Slot) and its range, start to end (exclusive). */
public final class Node2 {
    public final Object slot;
    public final int start;
    public final int end;

    public Node2(Object slot, int start, int end) {
        this.slot = slot;
        this.start = start;
        this.end = end;
    }
}
