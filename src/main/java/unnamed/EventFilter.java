package unnamed;

/** Tests an event; the answer is a Boolean. */
public interface EventFilter {
    Object test(Object event);
}
