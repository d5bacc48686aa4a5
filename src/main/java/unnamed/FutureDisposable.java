package unnamed;

import java.util.concurrent.Future;

/** A scheduled task's handle: disposing of it cancels the task if it has not run yet. */
public final class FutureDisposable implements Disposable {
    public final Future<?> future;

    public FutureDisposable(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
