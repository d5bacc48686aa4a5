package unnamed;

/** A state an Awaiter moves through (kept in its state field). */
public interface AwaitState {
}
