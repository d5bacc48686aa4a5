package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics: properties (a block on the SemanticsReceiver) for the node. */
public final class SemanticsOps {
    private SemanticsOps() {
    }

    public static Modifier describe(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
