/*
 * Carries the saved locals and resume point between calls into BatchLoader.applyEntries, which
 * receives this object again on re-entry.
 */
package unnamed;

import java.util.Iterator;

/**
 * Continuation state for BatchLoader.applyEntries.
 */
public final class ResumeContinuation extends Continuation2 {
    public BatchLoader pending;
    public Iterator iterator;
    public Object value;
    public int label;
    public final BatchLoader owner;

    public ResumeContinuation(final BatchLoader batchLoader, final Continuation2 completion) {
        super(completion);

        this.owner = batchLoader;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // Sets the top bit of label while keeping its lower bits, before handing control back.
        this.label |= 0x80000000;
        return BatchLoader.applyEntries(this.owner, null, this);
    }
}
