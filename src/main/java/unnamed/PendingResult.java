package unnamed;

/** The outcome, still to come, of a request submitted to a camera session. */
public interface PendingResult {
}
