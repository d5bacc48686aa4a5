/*
 * Captures one call's five arguments and flags so that a later invoke can repeat that exact call
 * on whatever composer it is handed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns a composable lambda of five arguments with the arguments and flags of its last call. */
public final class FiveArgRestartLambda implements Function2 {
    public final ComposableLambdaImpl lambda;
    public final Object p1;
    public final Integer p2;
    public final Object p3;
    public final Boolean p4;
    public final Object p5;
    public final int changed;

    public FiveArgRestartLambda(ComposableLambdaImpl lambda, Object p1, Integer p2, Object p3, Boolean p4, Object p5, int changed) {
        this.lambda = lambda;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is ignored, and the lowest bit is always set in the stored flags:
        // changed 6 is passed as 7, and 7 stays 7.
        return lambda.invoke(p1, p2, p3, p4, p5, (Composer) composer, changed | 1);
    }
}
