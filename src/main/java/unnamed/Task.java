package unnamed;

/**
 * An amount gathered between frames (pendingValue), handed on once per frame; as a task run under a
 * timeout (FetchCoroutine mode 0, TimedTasks.kt), the handle of the timeout scheduled for it; as a
 * Runnable (RunnableTask), the work it runs when handed to an executor.
 */
public abstract class Task implements Runnable {
    public float pendingValue;
    public Object handle;
}
