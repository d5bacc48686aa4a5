package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start (CameraX's immediate future): kind 0 holds a value, any
 * other kind holds the Throwable it fails with.
 */
public abstract class ScheduledTaskBase implements Future {
    public final Object value;
    public final byte kind;

    public ScheduledTaskBase(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get() throws ExecutionException {
        if (kind != 0) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
