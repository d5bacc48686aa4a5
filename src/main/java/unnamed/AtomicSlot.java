/*
 * Pairs an atomic ticket reference, initially null, with its own monitor lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSlot {
    public final AtomicReference<Ticket> reference = new AtomicReference(null);
    public final MonitorLock lock = new MonitorLock();
}
