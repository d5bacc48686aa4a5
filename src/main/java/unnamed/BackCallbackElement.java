/*
 * Node element that carries a back-callback Binder. create makes a BackCallbackNode for it, and
 * update copies the element's callback onto an existing node. When that node is attached, update
 * also pushes the callback to the coordinator's source. Two elements are equal only when they hold
 * the very same Binder instance.
 */
package unnamed;

final class BackCallbackElement extends NodeElement {
    public final Binder callback;

    public BackCallbackElement(final Binder callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(final Object other) {
        final boolean b = this == other;
        final boolean b2 = true;
        if (b) {
            return true;
        }
        if (!(other instanceof BackCallbackElement)) {
            return false;
        }
        final Binder otherCallback = ((BackCallbackElement)other).callback;
        if (this.callback != otherCallback) {
            return false;
        }
        return b2;
    }

    @Override
    public BaseController create() {
        return new BackCallbackNode(this.callback);
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public void update(final BaseController node) {
        final BackCallbackNode backCallbackNode = (BackCallbackNode)node;
        // The node's callback is replaced even while detached, but the source is only told once
        // the node is attached.
        final Binder binder = (backCallbackNode.callback = this.callback);
        if (!backCallbackNode.node.attached) {
            return;
        }
        final Source source = Nodes.requireCoordinator(backCallbackNode, 2).source;
        if (source != null) {
            source.setBinder(binder, true);
        }
    }
}
