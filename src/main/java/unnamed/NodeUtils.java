package unnamed;

/** Finding the layout node of a modifier node. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node a pointer-input node is in; it must be in one. */
    public static LayoutNode requireNode(InputNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("The pointer input node is not in a layout node");
        }
        return node.layoutNode;
    }
}
