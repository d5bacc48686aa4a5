package unnamed;

/**
 * An amount gathered between frames (pendingValue), handed on once per frame; as a task run under a
 * timeout (FetchCoroutine mode 0, TimedTasks.kt), the handle of the timeout scheduled for it.
 */
public final class Task {
    public float pendingValue;
    public Object handle;
}
