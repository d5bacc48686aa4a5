package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.Job;

/**
 * A job with the handle that its cancellation clears (handle, updated through updater): cleared
 * before the job is cancelled, it is detached by then.
 */
public final class TaskHolder {
    public static final AtomicReferenceFieldUpdater<TaskHolder, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(TaskHolder.class, Object.class, "handle");

    public volatile Object handle;
    public final Job job;

    public TaskHolder(Job job, Object handle) {
        this.job = job;
        this.handle = handle;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
