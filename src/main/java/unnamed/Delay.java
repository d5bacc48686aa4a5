package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * A kotlinx Delay in the dispatchers' terms: scheduleAfter runs a block after a time, scheduleResume
 * resumes an awaiter after a time. kotlinx's delay and timeouts reach them through its calls.
 */
public interface Delay extends kotlinx.coroutines.Delay {
    Disposable scheduleAfter(long timeMillis, Runnable block, Context context);

    void scheduleResume(long timeMillis, Awaiter awaiter);

    @Override
    default DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return scheduleAfter(timeMillis, block, Context.of(context));
    }

    @Override
    default void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        Disposable handle = scheduleAfter(timeMillis, () -> continuation.resumeWith(Unit.INSTANCE), Context.of(continuation.getContext()));
        continuation.invokeOnCancellation(cause -> {
            handle.dispose();
            return Unit.INSTANCE;
        });
    }

    @Override
    default Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }
}
