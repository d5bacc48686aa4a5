package unnamed;

/** A drag's velocity tracker: the positions the pointer passed through, in order (queue). */
public final class Tracker {
    public final Queue queue = new Queue();
    /** The root of the tree whose pointer it tracks (null: not given). */
    public RootNode root;
    /** The listeners registered with it (a session's listener leaves when the session ends). */
    private final java.util.List<Object> registrations = new java.util.ArrayList<>();

    public java.util.List<Object> registrations() {
        return registrations;
    }

    /** Set while updates are being resolved. */
    public boolean resolving;
    /** Invalidations added and nodes removed since the last pass, each with its entry at the same index. */
    public GrowableArray added;
    public GrowableArray addedEntries;
    public GrowableArray removed;
    public GrowableArray removedEntries;

    /** Queues entry as node's update. */
    public static void enqueue(Node2 node, Entry entry) {
        node.pending = entry;
    }

    public Tracker() {
    }

    public Tracker(RootNode root) {
        this.root = root;
    }
}
