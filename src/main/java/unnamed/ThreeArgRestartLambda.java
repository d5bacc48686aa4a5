package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns a composable lambda of three arguments with the arguments and flags of its last call. */
public final class ThreeArgRestartLambda implements Function2 {
    public final ComposableLambdaImpl lambda;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final int changed;

    public ThreeArgRestartLambda(ComposableLambdaImpl lambda, Object p1, Object p2, Object p3, int changed) {
        this.lambda = lambda;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return lambda.invoke(p1, p2, p3, (Composer) composer, changed | 1);
    }
}
