package unnamed;

/** A closeable resource's lifecycle: its state under lock, the session it ended with, its transitions. */
public final class LifecycleTracker {
    public final Object lock = new Object();
    public LifecycleState state = LifecycleState.INITIALIZED;
    public Deferred2 deferred;

    /** Moves to state; cause, when given, is why. */
    public void transition(LifecycleState state, Object cause) {
        synchronized (lock) {
            this.state = state;
        }
    }
}
