package unnamed;

/** Walks from a modifier node to the parts of its layout node (Compose's DelegatableNode helpers). */
public final class Nodes {
    /** Kind 2: the layout coordinator. */
    public static final int LAYOUT = 2;

    private Nodes() {
    }

    /** The coordinator of an attached node: its layout node's, which this runtime draws and lays out whole. */
    public static NodeCoordinator requireCoordinator(BaseController node, int kind) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return new NodeCoordinator(layoutNode);
    }
}
