package unnamed;

import kotlin.Unit;

/** A watcher of global changes: kind 14 commits its subscription manager's snapshot. */
public final class Watcher implements UnaryFunction {
    public final Object owner;
    public final byte kind;

    public Watcher(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change) {
        ((ManagerBase) owner).commitSnapshot();
        return Unit.INSTANCE;
    }
}
