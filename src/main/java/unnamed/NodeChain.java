package unnamed;

import java.util.ArrayList;

/**
 * What works for each element of a layout node's modifier chain, outermost first: the element, or
 * the node (a BaseController) a NodeElement made; head and tail are its outermost and innermost nodes.
 */
public final class NodeChain extends ArrayList<Object> {
    /** The layout node whose chain it is. */
    public final LayoutNode layoutNode;

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The coordinator that places and hit-tests the chain by its layout node's position and size. */
    public NodeCoordinator getCoordinator() {
        return new NodeCoordinator(layoutNode);
    }

    public BaseController getHead() {
        for (Object node : this) {
            if (node instanceof BaseController) {
                return (BaseController) node;
            }
        }
        return null;
    }

    public BaseController getTail() {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i) instanceof BaseController) {
                return (BaseController) get(i);
            }
        }
        return null;
    }

    /** Whether a node of the chain is of one of the kinds in mask (BaseController's kindSet bits). */
    public boolean has(int mask) {
        for (Object node : this) {
            if (node instanceof BaseController && (((BaseController) node).kindSet & mask) != 0) {
                return true;
            }
        }
        return false;
    }

    /** Tells the attached nodes they are attached (onAttach), outermost first. */
    public void runAttachLifecycle() {
        for (Object node : this) {
            if (node instanceof BaseController && ((BaseController) node).isAttached) {
                ((BaseController) node).onAttach();
            }
        }
    }
}
