package unnamed;

/** What an action is run with; null when it is run alone. */
public interface ExecutionContext {
}
