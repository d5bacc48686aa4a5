/*
 * A continuation frame for one suspending call. invokeSuspend stores the resumed value, sets
 * label's top bit, re-enters Suspension.suspend with itself and reports suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationImpl extends Continuation2 {
    public int label;
    public Object result;

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        Suspension.suspend(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
