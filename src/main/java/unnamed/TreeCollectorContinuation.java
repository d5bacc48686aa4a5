/*
 * Continuation state for ResolverHolder.collect, keeping a ScrollPriority selector and a pending
 * lambda across suspension. Resuming records the result, sets label's sign bit and calls collect
 * again with null arguments and itself.
 */
package unnamed;

public final class TreeCollectorContinuation extends Continuation2 {
    public ScrollPriority selector;
    public SuspendLambda3 pendingLambda;
    public Object result;
    public int label;
    public final ResolverHolder owner;

    public TreeCollectorContinuation(ResolverHolder owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
