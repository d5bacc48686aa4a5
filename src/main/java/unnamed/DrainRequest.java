package unnamed;

/** Asks a controller to wait until the pending requests are done. */
public final class DrainRequest {
    public final PendingCount pending;

    public DrainRequest(PendingCount pending) {
        this.pending = pending;
    }
}
