/*
 * Holds the state of a suspended SuspendingTask.run. Resuming stores the result, sets the sign bit
 * of label, and re-enters run with this object, which carries scope, state and label across
 * suspensions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendingTaskContinuation extends Continuation2 {
    public final SuspendingTask owner;
    public CoroutineScope scope;
    public TaskState state;
    public int label;
    public Object result;

    public SuspendingTaskContinuation(final SuspendingTask owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
