/*
 * Resumption state for the owner's suspending isNarrowView call. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls isNarrowView again with this continuation.
 */
package unnamed;

public final class NarrowViewContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final BrightnessGestureHandler owner;

    public NarrowViewContinuation(BrightnessGestureHandler brightnessGestureHandler, Continuation2 continuation2) {
        super(continuation2);
        this.owner = brightnessGestureHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, the sign bit tells the re-entered call that
        // it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isNarrowView(null, this);
    }
}
