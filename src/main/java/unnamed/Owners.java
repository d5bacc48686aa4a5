package unnamed;

/** The owner of a pointer-input scope's tree, as its root layout node. */
public final class Owners {
    public final RootNode root;

    private Owners(RootNode root) {
        this.root = root;
    }

    /** The root of the tree the scope's node is in (null while it is in none). */
    public static Owners resolve(PointerScopeImpl scope) {
        LayoutNode node = ((InputNode) scope).layoutNode;
        while (node != null && node.parent != null) {
            node = node.parent;
        }
        return new Owners(node);
    }
}
