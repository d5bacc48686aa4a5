package unnamed;

/**
 * A modifier element with a long-lived node: the layout node creates the node when the element
 * first appears at its place in the chain, and later elements of the same class there update it.
 * The node works as a modifier element itself when it is one (Modifier.Layout, Draw, Semantics).
 */
public abstract class NodeElement implements Modifier {
    public abstract BaseController create();

    public abstract void update(BaseController node);
}
