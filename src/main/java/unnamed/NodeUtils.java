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

    /** Modifier.clickable under the result screen's name (see ReceiverBase.clickable). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return ReceiverBase.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ReceiverBase.clip(modifier, shape);
    }

    /** The layout node whose chain holds node; a node outside any chain has none, which is an error. */
    public static LayoutNode requireLayoutNode(BaseController node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("The modifier node is not in a layout node");
        }
        return node.layoutNode;
    }

    /** The layout node whose chain holds node, null while it is in none. */
    public static LayoutNode layoutNodeOf(BaseController node) {
        return node.layoutNode;
    }

    /** Pushes the first node of each child layout node's chain of node's layout node onto stack (Compose's addLayoutNodeChildren). */
    public static void addChildNodes(GrowableArray stack, ModifierNode node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            BaseController head = layoutNode.children.get(i).firstNode();
            if (head != null) {
                stack.push(head);
            }
        }
    }

    /** The last node pushed onto stack, taken off it; null when stack is null or empty. */
    public static ModifierNode popStack(GrowableArray stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The view that shows the layout node of node (its owner). */
    public static ComposeView requireOwner(Object node) {
        ComposeView owner = requireLayoutNode((BaseController) node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
