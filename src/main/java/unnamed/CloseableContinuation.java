/*
 * Continuation state for FrameTimer.tick. On resumption it stores the result, marks label and
 * re-enters tick with itself, so the suspended call can pick up from the fields saved here.
 */
package unnamed;

public final class CloseableContinuation extends Continuation2 {
    public int count;
    public AutoCloseable resource;
    public Object result;
    public int label;
    public final FrameTimer owner;

    public CloseableContinuation(FrameTimer owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps label's other bits before
        // control returns to tick.
        this.label |= Integer.MIN_VALUE;
        return this.owner.tick(0L, this);
    }
}
