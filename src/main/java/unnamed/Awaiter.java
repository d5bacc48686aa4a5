package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A cancellable suspension point (kotlinx's CancellableContinuationImpl over the intercepted
 * continuation): prepare, then awaitResult returns the value or COROUTINE_SUSPENDED, and a later
 * resume or complete hands the outcome to the waiting coroutine.
 */
public final class Awaiter implements Continuation<Object> {
    private final CancellableContinuationImpl<Object> impl;

    /** Its await state (an AwaitState; null before any), changed by compare-and-set through STATE_UPDATER. */
    public volatile Object state;
    public static final AtomicReferenceFieldUpdater<Awaiter, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Awaiter.class, Object.class, "state");

    /** The context of the coroutine that waits, as the delays take it. */
    public final Context context;

    public Awaiter(int resumeMode, Continuation delegate) {
        this.impl = new CancellableContinuationImpl<>(delegate, resumeMode);
        this.context = Context.of(impl.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }

    /** Hands a raw outcome (a value or a failure) to the waiting coroutine. */
    public void complete(Object result) {
        impl.resumeWith(result);
    }

    /** Ties the suspension to the job of its coroutine, so cancelling the job resumes it. */
    public void prepare() {
        impl.initCancellability();
    }

    public Object getResult() {
        return impl.getResult();
    }

    public Object awaitResult() {
        return impl.getResult();
    }

    /** Cancels the waiting coroutine with cause (a plain cancellation when null). */
    public boolean cancel(Throwable cause) {
        return impl.cancel(cause);
    }

    public void invokeOnCancellation(Function1 handler) {
        impl.invokeOnCancellation(handler);
    }

    /** The same as prepare: ties the suspension to the job of its coroutine. */
    public void initCancellability() {
        impl.initCancellability();
    }

    /** invokeOnCancellation under the name the delays use: handler runs when the wait is cancelled. */
    public void cancelWith(Function1 handler) {
        impl.invokeOnCancellation(handler);
    }

    /** Resumes with value on the current thread when it is dispatcher's (no second dispatch). */
    public void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
        impl.resumeUndispatched(dispatcher, value);
    }
}
