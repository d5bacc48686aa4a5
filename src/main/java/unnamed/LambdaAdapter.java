package unnamed;

import kotlin.jvm.functions.Function1;

/** A lambda over target; variant 3, the only one made: a group index to the match group list's group. */
public final class LambdaAdapter implements Function1<Object, Object> {
    public final Object target;
    public final byte variant;

    public LambdaAdapter(Object target, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object index) {
        return ((AbstractMatchGroupList) target).get(((Number) index).intValue());
    }
}
