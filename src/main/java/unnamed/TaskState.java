package unnamed;

/** The state a suspending task keeps across a suspension. */
public interface TaskState {
}
