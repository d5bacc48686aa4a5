/*
 * Continuation state for ExportStarter.prepareSession, keeping name and options across a
 * suspension. On resumption it records the result, sets label's sign bit and re-enters
 * prepareSession with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NamedContinuation extends Continuation2 {
    public String name;
    public ExportOptions options;
    public Object result;
    public int label;
    public final ExportStarter owner;

    public NamedContinuation(ExportStarter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareSession(null, null, this);
    }
}
