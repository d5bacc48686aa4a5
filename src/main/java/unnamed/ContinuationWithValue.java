/*
 * Continuation used by RequestHandler.handle. On resumption it stores the result, sets label's
 * sign bit so handle knows it is resuming, and re-enters handle with this object; ref survives
 * between suspensions.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ContinuationWithValue extends Continuation2 {

    public Ref.ObjectRef ref;

    public Object result;

    public int label;

    public ContinuationWithValue(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RequestHandler.handle(null, null, this);
    }
}
