/*
 * Tracks at most one subscription and the snapshot state handed to it, swapping two SnapshotNode
 * buffers when a snapshot is committed. Construction registers a watcher in GlobalState's shared
 * list under its lock and gives the same watcher to the FlowManager. manage binds the subscription
 * and returns the shared subscriber; committing, resetting and subscription changes then rewrite
 * the pending, current, next and snapshot fields.
 */
package unnamed;

public final class SingleSubscriptionManager extends ManagerBase {
    public final FlowManager flowManager;
    public final Subscriber subscriber = new Subscriber(this, (byte)3);
    public Action subscription;
    public Object pending;
    public SnapshotNode current;
    public SnapshotNode next;
    public Object snapshot;

    public SingleSubscriptionManager() {
        super((byte)1);
        final Watcher watcher = new Watcher(this, (byte)(14));
        GlobalState.ensureInit(GlobalState.INSTANCE);
        // The global list is replaced with the result of addWatcher while GlobalState.LOCK is
        // held.
        synchronized (GlobalState.LOCK) {
            GlobalState.watchers = CollectionJoiner.addWatcher(GlobalState.watchers, watcher);
        }
        this.flowManager = new FlowManager(watcher);
    }

    @Override
    public void clearSubscription(final Action subscription) {
        this.pending = null;
        this.next = null;
    }

    @Override
    public void commitSnapshot() {
        synchronized (this.lock) {
            this.snapshot = this.pending;
            // With nothing staged in next, current is dropped. Otherwise the two nodes swap, and
            // when current was null a new node is made first, so next ends up holding a node to
            // reuse. For example, current A and next B become current B and next A.
            if (this.next == null) {
                this.current = null;
            }
            else {
                SnapshotNode current;
                if ((current = this.current) == null) {
                    final SnapshotNode empty = NodePool.EMPTY;
                    this.current = (current = new SnapshotNode());
                }
                this.current = this.next;
                this.next = current;
            }
        }
    }

    @Override
    public void reset() {
        this.flowManager.clear();
        this.pending = null;
        this.next = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.snapshot = null;
            this.current = null;
        }
    }

    @Override
    public UnaryFunction manage(final Action subscription) {
        final Action subscription2 = this.subscription;
        // Managing the same subscription again, or a first one, is accepted; a different one
        // triggers StateChecks.fail.
        if (subscription2 != null && !subscription2.equals(subscription)) {
            StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.subscriber;
    }

    @Override
    public void onSubscriptionsChanged(final SubscriptionEvent subscriptionEvent) {
        // Clearing the subscription and the staged values before committing leaves snapshot null
        // and, because next is now null, current null as well.
        this.subscription = null;
        this.pending = null;
        this.next = null;
        this.commitSnapshot();
    }
}
