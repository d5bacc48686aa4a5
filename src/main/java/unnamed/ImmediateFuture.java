/*
 * A future that is complete from construction: the constructor settles a DelegateFuture with a
 * value or a Throwable, and get and listeners go through that delegate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future done from the start: with its value (kind 0) or failed with it (kind 1, a Throwable). */
public final class ImmediateFuture implements Snapshot {
    private final DelegateFuture future = new DelegateFuture(null);
    public final byte kind;

    public ImmediateFuture(Object value, byte kind) {
        this.kind = kind;
        // Kind 1 casts the value to Throwable, and any other kind, not only 0, becomes the result.
        if (kind == 1) {
            future.setException((Throwable) value);
        } else {
            future.set(value);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // It is already settled, so there is nothing to stop and it reports false.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return future.get(timeout, unit);
    }
}
