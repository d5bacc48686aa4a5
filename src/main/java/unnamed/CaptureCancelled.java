package unnamed;

/**
 * A capture request that was dropped before it ran (its camera closed).
 */
public final class CaptureCancelled {
    public final Object request;

    public CaptureCancelled(Object request) {
        this.request = request;
    }
}
