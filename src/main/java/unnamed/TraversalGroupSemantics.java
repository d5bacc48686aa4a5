package unnamed;

import kotlin.Unit;

/** A semantics properties block by kind: 4 makes the node a traversal group (a surface's). */
public final class TraversalGroupSemantics implements je1 {
    public final byte kind;

    public TraversalGroupSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object receiver) {
        ((SemanticsReceiver) receiver).set("IsTraversalGroup", true);
        return Unit.INSTANCE;
    }
}
