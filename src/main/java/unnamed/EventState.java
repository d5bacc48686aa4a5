package unnamed;

/** An event's state that a handler can mark consumed, so later handlers see it was taken. */
public abstract class EventState {
    public boolean consumed;
}
