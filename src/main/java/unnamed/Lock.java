package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lock with the entries waiting for it; a waiter that ends (resumed or cancelled) leaves waiters. */
public final class Lock {
    public final List<Object> waiters = new ArrayList<>();
    /** A mutation's hold (MutatorMutex): the token of the mutation that holds it, and the mutex it runs under. */
    public final java.util.concurrent.atomic.AtomicReference<LockToken> reference = new java.util.concurrent.atomic.AtomicReference<>(null);
    public final MonitorLock lock = new MonitorLock();

    /**
     * Installs token as the holder: a holder of higher priority (a lower selector) makes token give
     * up; one of lower or equal priority is cancelled.
     */
    public void claim(LockToken token) {
        while (true) {
            LockToken previous = reference.get();
            if (previous != null && token.selector.compareTo(previous.selector) < 0) {
                throw new java.util.concurrent.CancellationException("Current mutation had a higher priority");
            }
            if (reference.compareAndSet(previous, token)) {
                if (previous != null) {
                    previous.job.cancel(null);
                }
                return;
            }
        }
    }
}
