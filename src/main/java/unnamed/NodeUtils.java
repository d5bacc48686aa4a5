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

    /** The last node pushed on a traversal stack, taken off it; null when there is none. */
    public static <T> T popOrNull(NodeVector<T> stack) {
        return stack == null ? null : stack.removeLastOrNull();
    }
}
