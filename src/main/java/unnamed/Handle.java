package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A coroutine launched on its own (kotlinx's StandaloneCoroutine, launch's job): a child of the
 * job in its context, started at once when active; a failure that no parent takes goes to the
 * context's exception handler.
 */
public abstract class Handle extends AbstractCoroutine<Unit> {
    protected Handle(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    /** Completes this coroutine with the failure's throwable. */
    public final void resumeWith(Failure failure) {
        resumeWith(ResultKt.createFailure((Throwable) failure.getError()));
    }

    /** As a task's handle (RunnableTask): the view it was opened on, detached once the handle is closed. */
    public DetachableImpl owner;

    /** Closes the handle: the coroutine is cancelled. */
    public final void close() {
        cancel((java.util.concurrent.CancellationException) null);
    }
}
