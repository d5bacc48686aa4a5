package unnamed;

/** The companion of the layout nodes that composables emit (its constructor is LayoutNode.constructor). */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();
    public static final NodeCompanion instance = INSTANCE;

    private NodeCompanion() {
    }
}
