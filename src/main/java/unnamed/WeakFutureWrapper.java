/*
 * Future that forwards results, listeners, gets and toString to a DelegateFuture, while holding
 * its Listener owner only weakly. A successful cancel also clears the owner's attachment and
 * future and completes its cancellationFuture with null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements Snapshot {
    public final DelegateFuture delegate = new DelegateFuture(this);
    /**
     * Weak, so the owner can be collected. After that, cancel only cancels the delegate.
     */
    public final WeakReference<Listener> ownerRef;

    public WeakFutureWrapper(Listener owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    public boolean setException(Throwable throwable) {
        return this.delegate.setException(throwable);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read before cancelling, so the cleanup targets whatever was still reachable
        // at that moment.
        Listener owner = this.ownerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        // Cleanup runs only when this call actually cancelled the delegate.
        if(cancelled) {
            if(owner != null) {
                owner.attachment = null;
                owner.future = null;
                owner.cancellationFuture.set(null);
            }
        }
        return cancelled;
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        // Checks the delegate's state type directly instead of calling isCancelled on it.
        return this.delegate.state instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
