package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns a composable lambda of two arguments with the arguments and flags of its last call. */
public final class TwoArgRestartLambda implements Function2 {
    public final ComposableLambdaImpl lambda;
    public final Object p1;
    public final Object p2;
    public final int changed;
    public final byte variant;

    public TwoArgRestartLambda(ComposableLambdaImpl lambda, Object p1, Object p2, int changed, byte variant) {
        this.lambda = lambda;
        this.p1 = p1;
        this.p2 = p2;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return lambda.invoke(p1, p2, (Composer) composer, changed | 1);
    }
}
