/*
 * Holds one result, fixed by whichever of set, setException or cancel comes first; later calls
 * return false. complete publishes the state under the object's monitor and wakes waiting get
 * calls. It then runs the listeners queued by addListener on their executors, outside the lock; a
 * listener added after completion runs at once. Both get forms wait on the same monitor, and
 * report turns the stored state into a value or a thrown exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside (androidx.concurrent's ResolvableFuture): state is null while
 * pending, then the value, the failure or a CancelledState; listeners run once it is done.
 */
public final class DelegateFuture implements Snapshot {
    /**
     * Stands for a null value, so that set(null) still leaves state non-null and the future counts
     * as done; report turns it back into null.
     */
    private static final Object NULL = new Object();

    public final Object owner;
    public volatile Object state;
    /**
     * Each entry pairs a Runnable with the Executor it runs on; guarded by this.
     */
    private final List<Object[]> listeners = new ArrayList<>();

    public DelegateFuture(Object owner) {
        this.owner = owner;
    }

    /** A failure the future ended with. */
    private static final class Failed {
        final Throwable cause;

        Failed(Throwable cause) {
            this.cause = cause;
        }
    }

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failed(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledState(mayInterruptIfRunning));
    }

    private boolean complete(Object result) {
        List<Object[]> toRun;
        synchronized (this) {
            if (state != null) {
                return false;
            }
            state = result;
            notifyAll();
            // Listeners are copied and cleared inside the lock and run after it, so no listener
            // code runs while holding the monitor. A listener added concurrently is either in this
            // copy or is run directly by addListener, never both and never neither.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (state == null) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public Object get() {
        try {
            synchronized (this) {
                while (state == null) {
                    wait();
                }
            }
        } catch (InterruptedException e) {
            // An interrupt while waiting is passed to Checks.sneaky and thrown, since this get
            // declares no checked exceptions.
            throw Checks.<RuntimeException>sneaky(e);
        }
        return report();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (state == null) {
                // The remaining time is recomputed after each wake, since timedWait can return
                // early or spuriously; e.g. a 1 s wait woken after 0.4 s waits about 0.6 s more.
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    private Object report() {
        Object result = state;
        if (result instanceof CancelledState) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Failed) {
            throw Checks.<RuntimeException>sneaky(new ExecutionException(((Failed) result).cause));
        }
        return result == NULL ? null : result;
    }

    @Override
    public boolean isCancelled() {
        return state instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return state != null;
    }

    @Override
    public String toString() {
        Object result = state;
        String status = result == null ? "PENDING" : result instanceof CancelledState ? "CANCELLED"
                : result instanceof Failed ? "FAILURE, cause=[" + ((Failed) result).cause + "]" : "SUCCESS, result=[" + (result == NULL ? null : result) + "]";
        return super.toString() + "[status=" + status + "]";
    }
}
