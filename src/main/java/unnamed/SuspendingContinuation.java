/*
 * Continuation that, when resumed, saves the result, sets the top bit of stateFlags and calls the
 * owner's resolve again with itself; flags of 0, for example, become Integer.MIN_VALUE.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public String key;
    public Object result;
    public int stateFlags;
    public final NavProvider owner;

    public SuspendingContinuation(final NavProvider owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
