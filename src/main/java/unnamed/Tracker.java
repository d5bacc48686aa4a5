package unnamed;

/** A drag's velocity tracker: the positions the pointer passed through, in order (queue). */
public final class Tracker {
    public final Queue queue = new Queue();
}
