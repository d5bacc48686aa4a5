package unnamed;

/** The arguments of an event handed to a listener that ignores them. */
public interface EventArgs {
}
