package unnamed;

/**
 * A manager of a snapshot flow's subscriptions: manage gives the function a subscription publishes
 * through; commitSnapshot publishes what was given since the last commit, under lock.
 */
public abstract class ManagerBase {
    public final byte kind;
    public final Object lock = new Object();

    protected ManagerBase(byte kind) {
        this.kind = kind;
    }

    public abstract void clearSubscription(Action subscription);

    public abstract void commitSnapshot();

    public abstract void reset();

    public abstract UnaryFunction manage(Action subscription);

    public abstract void onSubscriptionsChanged(SubscriptionEvent subscriptionEvent);
}
