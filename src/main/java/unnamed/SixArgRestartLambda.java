/*
 * Saves a six-argument composable lambda, its arguments and the flags of one call, so that invoke
 * can call the lambda again with the same arguments when the composer restarts it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns a composable lambda of six arguments with the arguments and flags of its last call. */
public final class SixArgRestartLambda implements Function2 {
    public final ComposableLambdaImpl lambda;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;
    public final int changed;
    public final byte variant;

    public SixArgRestartLambda(ComposableLambdaImpl lambda, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int changed, byte variant) {
        this.lambda = lambda;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; bit 1 is added to the stored flags on every call, e.g. 6
        // is passed as 7.
        return lambda.invoke(p1, p2, p3, p4, p5, p6, (Composer) composer, changed | 1);
    }
}
