package unnamed;

import kotlin.Unit;

/** What a single subscription publishes through: kind 3 keeps the value for its manager's next commit. */
public final class Subscriber implements UnaryFunction {
    public final SingleSubscriptionManager manager;
    public final byte kind;

    public Subscriber(SingleSubscriptionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        manager.pending = value;
        if (manager.next == null) {
            manager.next = new SnapshotNode();
        }
        manager.next.value = value;
        return Unit.INSTANCE;
    }
}
