package unnamed;

/** An event loop's delayed tasks: a heap of them, scheduled up to nextTime (kotlinx's DelayedTaskQueue). */
public final class DelayedTaskQueue extends DelayedHeap {
    public DelayedTaskQueue(long timeNow) {
        super(timeNow);
    }
}
