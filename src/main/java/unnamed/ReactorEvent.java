package unnamed;

/** An event of a camera's event loop (EventReactor), handled in order by ComposeTransactionFunction mode 1. */
public interface ReactorEvent {
}
