package unnamed;

/** A task to run on the loop: a suspend block in compiled form (invoke(continuation)). */
public final class TaskEvent implements ReactorEvent {
    public final Binder task;

    public TaskEvent(Binder task) {
        this.task = task;
    }
}
