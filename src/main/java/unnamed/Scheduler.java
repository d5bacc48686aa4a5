package unnamed;

/**
 * What a CameraStateHolder is given to schedule its work on; as the guard of a timed task
 * (GuardedRunCoroutine, FetchCoroutine): a timeout's target scheduled after a delay and cancelled
 * by its handle, the mutex its steps take turns on, whether a step runs or is scheduled, and the
 * output a finished step flushes and the run's end closes.
 */
public interface Scheduler {
    Object schedule(Reporter target, long delayMillis);

    void cancel(Object handle);

    PendingOutput getPending();

    MutatorMutex getMutex();

    boolean isRunning();

    void setRunning(boolean running);

    boolean isScheduled();

    void setScheduled(boolean scheduled);
}
