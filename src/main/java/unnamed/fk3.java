package unnamed;

import kotlin.Unit;

/** A semantics properties block by kind: 4 makes the node a traversal group (a surface's). */
public final class fk3 implements je1 {
    public final byte kind;

    public fk3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object receiver) {
        ((SemanticsReceiver) receiver).set("IsTraversalGroup", true);
        return Unit.INSTANCE;
    }
}
