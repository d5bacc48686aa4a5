package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** Work that is still to finish (a coroutine's Job): whether it runs, and its cancel. */
public final class PendingTask {
    public final Job job;

    public PendingTask(Job job) {
        this.job = job;
    }

    public boolean isActive() {
        return job.isActive();
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
