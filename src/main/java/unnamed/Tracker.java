package unnamed;

/** A drag's velocity tracker: the positions the pointer passed through, in order (queue). */
public final class Tracker {
    public final Queue queue = new Queue();
    /** The root of the tree whose pointer it tracks (null: not given). */
    public RootNode root;

    public Tracker() {
    }

    public Tracker(RootNode root) {
        this.root = root;
    }
}
