package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The delay that dispatchers fall back on when they can't schedule (kotlinx's DefaultExecutor): one
 * daemon thread that runs each block, or resumes each awaiter, when its time comes.
 */
public final class Default implements Delay {
    public static final Default INSTANCE = new Default();

    private final ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private Default() {
        timer.setRemoveOnCancelPolicy(true);
    }

    @Override
    public Disposable scheduleAfter(long timeMillis, Runnable block, Context context) {
        return new FutureDisposable(timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS));
    }

    @Override
    public void scheduleResume(long timeMillis, Awaiter awaiter) {
        ScheduledFuture<?> future = timer.schedule(() -> awaiter.complete(Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS);
        awaiter.cancelWith(new FutureHandle(future));
    }

    @Override
    public String toString() {
        return "DefaultExecutor";
    }
}
