package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the suspend lambdas: a continuation frame with the arity of the lambda and
 * create(completion, argument), which builds a fresh frame for one call.
 */
public abstract class SuspendLambda extends CoroutineBase {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    /** ResultUtils.throwOnFailure, as the lambdas' bodies call it. */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
