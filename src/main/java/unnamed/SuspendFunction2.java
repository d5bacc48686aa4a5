package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends SuspendFunction, Function2<Object, Object, Object> {
    /**
     * Two-argument variant of SuspendFunction, with untyped arguments and result.
     */
    Object invoke(Object obj, Object obj2);
}
