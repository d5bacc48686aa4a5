package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends SuspendFunction, Function2<Object, Object, Object> {
    /**
     * Two-argument variant of SuspendFunction, with untyped arguments and result.
     */
    default Object invoke(Object obj, Object obj2) {
        return combine(obj, obj2);
    }

    /** The same call under the name some lambdas implement it by (each implements one of the two). */
    default Object combine(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }
}
