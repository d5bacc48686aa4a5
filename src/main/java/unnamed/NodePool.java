package unnamed;

/** The shared empty snapshot node. */
public final class NodePool {
    public static final SnapshotNode EMPTY = new SnapshotNode();

    private NodePool() {
    }
}
