/*
 * Exposes Math.min over ints as a Kotlin two-argument function reference, shared through the MIN
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to min(int, int).
 */
public final class MinFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, Math.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);

    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each argument must be a Number; intValue narrows longs to int, so invoke(5L, 3) returns
        // a boxed 3.
        return Math.min(((Number) (first)).intValue(), ((Number) (second)).intValue());
    }
}
