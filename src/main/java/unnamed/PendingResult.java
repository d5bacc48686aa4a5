package unnamed;

/** The outcome, still to come, of a request submitted to a camera session. */
public interface PendingResult {

    /** The outcome once it has come (null when the request gave none). */
    default Object result() {
        return null;
    }
}
