package unnamed;

/**
 * A node element whose nodes are ModifierNodeBase: the layout node creates the node where the
 * element first appears and updates it with later elements of the same class there; a node that
 * is a LayoutNodeModifier measures and places what follows it in the chain.
 */
public abstract class ModifierElement extends NodeElement {
    @Override
    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);

    @Override
    public final void update(BaseController node) {
        update((ModifierNodeBase) node);
    }
}
