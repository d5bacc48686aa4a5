package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2<P1, P2, R> extends SuspendFunction, Function2<P1, P2, R> {
    /**
     * Two-argument variant of SuspendFunction, with untyped arguments and result.
     */
    R invoke(P1 obj, P2 obj2);
}
