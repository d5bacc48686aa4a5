package unnamed;

/** A task that can be cancelled, interrupting it if it runs and asked to. */
public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
