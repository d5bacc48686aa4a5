package unnamed;

/** The coordinator of a layout node's chain: its layer ([source]) is what the chain is drawn through. */
public final class NodeCoordinator {
    public final LayoutNode layoutNode;
    public final Source source;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.source = new LayerSource(layoutNode);
    }

    /** A layout node's layer: a new layer block is drawn with the node's next frame. */
    static final class LayerSource implements Source {
        final LayoutNode layoutNode;

        LayerSource(LayoutNode layoutNode) {
            this.layoutNode = layoutNode;
        }

        @Override
        public void setBinder(Binder layerBlock, boolean forceUpdate) {
            if (forceUpdate && layoutNode.owner != null) {
                layoutNode.owner.invalidate();
            }
        }
    }
}
