/*
 * Holds the suspended state of ItemProcessor.process. Resuming stores the result and calls process
 * again, passing this object back in.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {

    public int label;
    public final ItemProcessor outer;
    public NavProvider context;
    public Object result;

    public ResumableContinuation(ItemProcessor itemProcessor, Continuation2 continuation2) {
        super(continuation2);
        this.outer = itemProcessor;
    }

    @Override
    public final Object resumeWithResult(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering process, so that call can tell it is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(this);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return resumeWithResult(result);
    }
}
