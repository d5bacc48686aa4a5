package unnamed;

/** Base of the task classes; AbstractTask adds nothing to it. */
public abstract class TaskBase {
}
