package unnamed;

/**
 * What a pair of menu items is bound to; as the host of a stopping block (ActionContinuation's
 * default kind), the listener told of the stop.
 */
public class Host {
    public Object listener;
}
