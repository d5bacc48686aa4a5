package unnamed;

/** Events kept in order until they are handled: each one is added at the end of queue. */
public final class EventBuffer {
    public final Object queue = new Queue2();
}
