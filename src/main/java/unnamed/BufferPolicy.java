package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full channel does with a new element: wait, drop the oldest or drop the latest. */
public enum BufferPolicy {
    SUSPEND(BufferOverflow.SUSPEND), DROP_OLDEST(BufferOverflow.DROP_OLDEST), DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow overflow;

    BufferPolicy(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
