/*
 * Continuation used by SuspendOps.execute. invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and calls execute again with this object, while action keeps state
 * between suspensions.
 */
package unnamed;

public final class ContinuationWithFlow extends Continuation2 {

    public FrameSource2 action;

    public Object result;

    public int label;

    public ContinuationWithFlow(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, null, this);
    }
}
