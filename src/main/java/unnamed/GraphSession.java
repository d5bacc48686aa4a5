package unnamed;

/**
 * A camera graph's session as a controller starts it: whether it was closed, the dispatch that
 * tells its registrations of each phase, and the guard that holds actions back meanwhile. As a
 * value read through getValue, it is itself.
 */
public final class GraphSession implements Deferred2 {
    public final CloseState closeFlag = new CloseState();
    public final Dispatch dispatch = new Dispatch();
    public final Guard guard = new Guard();

    @Override
    public Object getValue() {
        return this;
    }
}
