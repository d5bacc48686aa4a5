package unnamed;

/** A request to submit to the active session. */
public final class RequestEvent implements ReactorEvent {
    public final Object request;

    public RequestEvent(Object request) {
        this.request = request;
    }
}
