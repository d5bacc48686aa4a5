package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Frame of a suspended CallbackWrapper.invoke: its label and the result it was resumed with, and
 * for the chained collector the value, collector and index kept across the suspension.
 */
public final class ChainedContinuation extends Continuation2 {
    public final FlowHandler owner;
    public Object result;
    public int label;
    public Object value;
    public FlowHandler collector;
    public int index;

    public ChainedContinuation(FlowHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so invoke carries on from the saved label.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
