package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Items waiting to be handled, in the order they came; safe to add to from any thread. */
public final class PendingQueue extends ConcurrentLinkedQueue<Object> {
}
