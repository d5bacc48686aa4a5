package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Scroll amounts (x and y packed) sent for a scrollable to take in turn. */
public final class SizeState {
    public final ConcurrentLinkedQueue<Long> pending = new ConcurrentLinkedQueue<>();

    /** Queues an amount; mask is the caller's default bits. */
    public void send(long delta, int mask) {
        pending.add(delta);
    }
}
