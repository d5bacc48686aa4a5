package unnamed;

/** A link in a text: its styles (slot, a Slot) and its range, start to end (exclusive). */
public class Node2 {
    /** As a tracked node: the node itself (a modifier node's node). */
    public final Node2 node = this;

    /** As a tracked node: whether it still takes part (attached), so updates are queued for it. */
    public boolean dirty;

    /** As a tracked node: the update last queued for it (none: null). */
    public Object pending;

    public final Object slot;
    public final int start;
    public final int end;

    public Node2(Object slot, int start, int end) {
        this.slot = slot;
        this.start = start;
        this.end = end;
    }
}
