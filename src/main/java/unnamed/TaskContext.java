package unnamed;

/** The context a task's cancel handler is made with (not kept). */
public interface TaskContext {
}
