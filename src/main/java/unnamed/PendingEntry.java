package unnamed;

/** A request waiting in a stage until it completes, then removed. */
public final class PendingEntry {
    public final Object request;

    public PendingEntry(Object request) {
        this.request = request;
    }
}
