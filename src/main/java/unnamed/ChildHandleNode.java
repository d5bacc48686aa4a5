/*
 * Links a child deferred to its parent job. A cancellation request on this node cancels the owner
 * from the parent job, and a child failure goes up through cancelFromChild, whose result is
 * returned.
 */
package unnamed;

public final class ChildHandleNode extends CompletionNode implements ChildLink {

    public final ListenableDeferred owner;

    public ChildHandleNode(final ListenableDeferred owner) {
        this.owner = owner;
    }

    @Override
    public final boolean childCancelled(final Throwable t) {
        return this.getJob().cancelFromChild(t);
    }

    @Override
    public final ParentJob getParent() {
        return this.getJob();
    }

    @Override
    public final boolean handlesChildException() {
        return true;
    }

    @Override
    public final void onCancellationRequested(final Throwable t) {
        this.owner.cancelFromParent(this.getJob());
    }
}
