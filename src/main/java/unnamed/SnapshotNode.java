package unnamed;

/** One of the two buffers a subscription manager publishes through in turn: the value it holds. */
public final class SnapshotNode {
    public Object value;
}
