/*
 * A two-argument function reference to maxIntrinsicWidth. invoke casts the first argument to
 * IntrinsicSizing and the second to Number, then returns the width for that int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxIntrinsicWidthFunction extends FunctionReferenceImpl implements Function2 {

    /**
     * A single shared instance; its constructor arguments name the referenced method and its
     * signature.
     */
    public static final MaxIntrinsicWidthFunction MAX_INTRINSIC_WIDTH =
        new MaxIntrinsicWidthFunction(2, IntrinsicSizing.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    public MaxIntrinsicWidthFunction(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    public final Object combine(final Object o, final Object o2) {
        return ((IntrinsicSizing) o).maxIntrinsicWidth(((Number) o2).intValue());
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return combine(o, o2);
    }
}
