/*
 * Stores a resumed value and re-enters the owning Coordinator's process method with itself, so the
 * coordinator's step can go on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopedContinuation extends Continuation2 {

    public Object result;
    public int state;
    public final Coordinator owner;

    public ScopedContinuation(Coordinator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object arg) {
        result = arg;
        // Only the sign bit is set, so the lower bits of state survive. process receives null and
        // this object, which holds the stored result.
        state |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
