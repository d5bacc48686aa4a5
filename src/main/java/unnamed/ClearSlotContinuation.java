/*
 * One-shot suspend step that clears a target holder. If a source holder still has a value, it
 * reports an error through a listener and yields an error result; otherwise it yields null. invoke
 * builds a fresh copy bound to the given continuation and runs it at once with Unit, so each call
 * starts from the same captured holders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClearSlotContinuation extends SuspendLambda implements Consumer {
    public final Holder target;
    public final Holder source;
    public final ErrorListener releaser;

    public ClearSlotContinuation(Holder holder, Holder holder2, ErrorListener errorListener, Continuation continuation) {
        super(1, continuation);
        this.target = holder;
        this.source = holder2;
        this.releaser = errorListener;
    }

    @Override
    public final Object invoke(Object obj) {
        ClearSlotContinuation clearSlotContinuation = new ClearSlotContinuation(this.target, this.source, this.releaser, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return clearSlotContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        Holder holder = this.target;
        holder.value = null;
        if (this.source.value != null) {
            this.releaser.onError();
            return new Result2(null, new ErrorCode(13), 1);
        }
        return null;
    }
}
