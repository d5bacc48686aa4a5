/*
 * A suspend lambda that returns whether a float is strictly positive. invoke builds a fresh
 * instance through create, holding the value, and runs invokeSuspend on it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PositiveValueCheck extends SuspendLambda3 implements SuspendFunction2 {
    public float value;

    public PositiveValueCheck(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        float inp = ((Number)a).floatValue();
        return ((PositiveValueCheck)this.create(((Continuation)b), ((float)inp))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation cont, Object value) {
        PositiveValueCheck lambda = new PositiveValueCheck(2, cont);
        lambda.value = ((Number)value).floatValue();
        return ((Continuation)lambda);
    }

    @Override
    public final Object invokeSuspend(Object inst) {
        // Rethrows if the resumed result is a failure.
        ResultUtils.throwOnFailure(inst);
        // The test is strict: 0, -0 and NaN give false, while 0.5 gives true.
        return Boolean.valueOf(this.value > 0.0F);
    }
}
