package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The state of an event loop (kotlinx's EventLoopImplBase): its queue field (nothing, a single
 * Runnable, a TaskQueueCore of several, or CLOSED_EMPTY once closed while empty), its delayed
 * tasks (a DelayedTaskQueue, installed once) and whether it has completed (1) or not (0), read by
 * offset.
 */
public abstract class EventLoopBase {
    private volatile Object _queue;
    private volatile Object _delayed;
    private volatile int _isCompleted;

    public static final AtomicReferenceFieldUpdater QUEUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(EventLoopBase.class, Object.class, "_queue");
    public static final AtomicReferenceFieldUpdater DELAYED_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(EventLoopBase.class, Object.class, "_delayed");
    /** The delayed-queue updater, under the name the delayed tasks use. */
    public static final AtomicReferenceFieldUpdater updater = DELAYED_UPDATER;
    /** Where the completed flag lies, for volatile reads by offset. */
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(EventLoopBase.class.getDeclaredField("_isCompleted"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final boolean isCompleted() {
        return _isCompleted == 1;
    }

    public final void setCompleted(boolean completed) {
        _isCompleted = completed ? 1 : 0;
    }
}
