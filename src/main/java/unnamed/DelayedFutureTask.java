/*
 * ScheduledFuture whose delay is always zero and which compares as less than any other Delayed, so
 * it reports itself as already due.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFutureTask extends ScheduledTaskBase implements ScheduledFuture 
{
    @Override
    public final int compareTo(final Object o) {
        final Delayed delayed = (Delayed)o;
        return -1;
    }

    @Override
    public final long getDelay(final TimeUnit timeUnit) {
        return 0L;
    }

    public DelayedFutureTask(final Object o, final byte b) {
        super(o, b);
    }
}
