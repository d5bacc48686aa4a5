package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** Resumption of (intercepted) continuations that honours their job's cancellation. */
public final class DispatchUtil {
    private DispatchUtil() {
    }

    /**
     * Resumes continuation with result (a Result's boxed value); when its job is no longer active,
     * with the job's cancellation instead. A failure to hand the continuation to its dispatcher
     * comes out as a DispatchException.
     */
    public static void resumeCancellableWith(Continuation continuation, Object result) {
        Job job = continuation.getContext().get(Job.Key);
        Object value = job != null && !job.isActive() ? ResultKt.createFailure(job.getCancellationException()) : result;
        try {
            continuation.resumeWith(value);
        } catch (java.util.concurrent.RejectedExecutionException e) {
            throw new DispatchException(e);
        }
    }
}
