package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns a composable lambda of one argument with the argument and flags of its last call. */
public final class OneArgRestartLambda implements Function2 {
    public final byte variant;
    public final int changed;
    public final ComposableLambdaImpl lambda;
    public final Object p1;

    public OneArgRestartLambda(byte variant, int changed, ComposableLambdaImpl lambda, Object p1) {
        this.variant = variant;
        this.changed = changed;
        this.lambda = lambda;
        this.p1 = p1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return lambda.invoke(p1, (Composer) composer, changed | 1);
    }
}
