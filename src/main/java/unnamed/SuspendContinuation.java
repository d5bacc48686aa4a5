/*
 * Keeps the saved state of SuspendBody.invoke between suspensions; on resume, the owner's invoke
 * runs again with this object.
 */
package unnamed;

/**
 * Continuation state for SuspendBody.invoke.
 */
public final class SuspendContinuation extends Continuation2 {
    public PendingState pending;
    public Cursor cursor;
    public Object current;
    public Object value;
    public int label;
    public final SuspendBody owner;

    public SuspendContinuation(final SuspendBody suspendBody, final Continuation2 completion) {
        super(completion);

        this.owner = suspendBody;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // The top bit is set and the lower bits kept before re-entry.
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
