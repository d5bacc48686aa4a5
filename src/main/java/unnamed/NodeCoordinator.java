package unnamed;

/** The coordinator of a layout node's chain: its layer ([source]) is what the chain is drawn through. */
public final class NodeCoordinator {
    public final LayoutNode layoutNode;
    public final Source source;

    /** The hit test that looks for semantics nodes (Compose's SemanticsSource). */
    public static final HitTestSource semanticsSource = new TypefaceResolver((byte) 0);

    /** The node kind of semantics (Compose's Nodes.Semantics), as HitTestSource.getPriority names kinds. */
    static final int SEMANTICS = 8;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.source = new LayerSource(layoutNode);
    }

    /**
     * A position in the parent's coordinates as one in the node's own: less the node's place in its
     * parent. Positions are Compose's Offset, two floats packed in a long (x in the high half).
     */
    public long toLocalPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >>> 32)) - layoutNode.x;
        float y = Float.intBitsToFloat((int) position) - layoutNode.y;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Collects into results what source looks for at position (in the node's own coordinates): the
     * nodes of its kind in the chain when the position is inside the node, then those of the children,
     * the last drawn first, until one of them is hit. A position outside the node reaches the children
     * only when source says so (shouldRender); they are not tested when isNotSimulated is false.
     */
    public void hitTest(HitTestSource source, long position, HitResults results, int type, boolean inLayer) {
        float x = Float.intBitsToFloat((int) (position >>> 32));
        float y = Float.intBitsToFloat((int) position);
        boolean inside = x >= 0 && y >= 0 && x < layoutNode.width && y < layoutNode.height;
        if (!inside && !source.shouldRender(results, layoutNode)) {
            return;
        }
        if (inside) {
            int kind = source.getPriority();
            for (Object node : layoutNode.nodes) {
                if (isOfKind(node, kind)) {
                    results.add(node);
                }
            }
        }
        if (!source.isNotSimulated(layoutNode)) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            LayoutNode child = layoutNode.children.get(i);
            if (!child.isPlaced) {
                continue;
            }
            int before = results.size();
            source.writeTextRun(child, position, results, type, inLayer);
            if (results.size() > before) {
                return;
            }
        }
    }

    /** Whether an element or node of a chain is of kind (BaseController's kind bits; semantics elements are of SEMANTICS). */
    static boolean isOfKind(Object node, int kind) {
        if (node instanceof BaseController && (((BaseController) node).kindSet & kind) != 0) {
            return true;
        }
        return (kind & SEMANTICS) != 0 && node instanceof Modifier.Semantics;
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
