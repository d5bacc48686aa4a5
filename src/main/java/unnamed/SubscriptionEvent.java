package unnamed;

/** A change of a snapshot flow's subscriptions (one came or went). */
public final class SubscriptionEvent {
    public final Action subscription;
    public final boolean added;

    public SubscriptionEvent(Action subscription, boolean added) {
        this.subscription = subscription;
        this.added = added;
    }
}
