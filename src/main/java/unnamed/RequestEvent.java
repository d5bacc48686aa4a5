package unnamed;

/** A capture request queued for the reactor; dismissing it drops the request. */
public final class RequestEvent implements ReactorEvent {
    public final Object request;

    public RequestEvent(Object request) {
        this.request = request;
    }
}
