package unnamed;

/**
 * The links and kinds of a modifier node (Compose's Modifier.Node), which BaseController is: the node it
 * acts for (itself, or the node delegating to it), its neighbours in the chain, the kinds of node it is
 * and that its children are (as bits), and whether it is attached.
 */
public abstract class ModifierNode implements NodeOwner {
    /** The node itself (a delegating node's delegates point at it). */
    public BaseController node;
    public BaseController parent;
    public BaseController child;
    /** The kinds of node this is (layout, draw, pointer input, traversable, focus target 1024...), as bits. */
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    /** The same, under the name the camera's and the graphics layer's nodes read. */
    public boolean attached;
}
