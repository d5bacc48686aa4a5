/*
 * Adapts a plain Executor into a coroutine dispatcher with delay support. If the executor rejects
 * a task, the rejection is reported to the coroutine context and the task is rerun on the IO
 * dispatcher. Delayed work uses the executor's own scheduling only when it is a
 * ScheduledExecutorService; otherwise it falls back to Default.INSTANCE. Equality and hashing
 * depend on the executor's identity, so two dispatchers wrapping the same executor object compare
 * equal. close shuts the executor down only when it is an ExecutorService.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher
extends BaseDispatcher
implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.removeOnCancelMethod;
        try {
            // Only a ScheduledThreadPoolExecutor gets the reflective call, and the cached method
            // is invoked with true only when it was resolved. Any other executor type is left as
            // it is.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor)executor : null;
            if (scheduledThreadPoolExecutor != null) {
                method = ReflectionCache.removeOnCancelMethod;
                if (method != null) {
                    method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        }
        catch (Throwable throwable) {
            // Best effort only; the executor keeps its own cancel policy.
        }
    }

    @Override
    public void close() {
        Executor executor = this.executor;
        // Executors that are not an ExecutorService have no lifecycle here, so close does nothing
        // for them.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService)executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public boolean equals(Object object) {
        // Compares by reference rather than by equals, matching hashCode's use of
        // identityHashCode.
        return object instanceof ExecutorDispatcher && ((ExecutorDispatcher)object).executor == this.executor;
    }

    @Override
    public void dispatch(Context context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
            return;
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            // The rejection is reported to the context first, and then the same runnable is handed
            // to IO.dispatcher so it still runs.
            Launcher.reject(context, Errors.withMessage("The task was rejected", rejectedExecutionException));
            CoroutineDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
            IO.dispatcher.dispatch(context, runnable);
            return;
        }
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public Disposable scheduleAfter(long delay, Runnable runnable, Context context) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService)executor;
        } else {
            scheduledExecutorService = null;
        }
        // A rejected schedule leaves future null, which sends the call to the default delay below
        // instead of dropping it.
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(runnable, delay, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                Launcher.reject(context, Errors.withMessage("The task was rejected", rejectedExecutionException));
            }
        }
        if (future != null) {
            // Wrapping the future lets the caller cancel the scheduled runnable.
            return new FutureDisposable(future);
        }
        return Default.INSTANCE.scheduleAfter(delay, runnable, context);
    }

    @Override
    public void scheduleResume(long delay, Awaiter awaiter) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService)executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // When the delay expires, the ScheduleTask, bound to this dispatcher and the awaiter,
            // runs on the executor.
            ScheduleTask scheduleTask = new ScheduleTask(this, awaiter, (byte)4);
            Context context = awaiter.context;
            try {
                future = scheduledExecutorService.schedule(scheduleTask, delay, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                Launcher.reject(context, Errors.withMessage("The task was rejected", rejectedExecutionException));
            }
        }
        if (future != null) {
            // Registering the future handle means cancelling the awaiter also cancels the
            // scheduled task.
            awaiter.cancelWith(new FutureHandle(future));
            return;
        }
        Default.INSTANCE.scheduleResume(delay, awaiter);
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
