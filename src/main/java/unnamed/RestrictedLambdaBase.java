package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend lambda of a restricted scope (Kotlin's RestrictedSuspendLambda, arity 2): the pointer-input bodies. */
public abstract class RestrictedLambdaBase extends SuspendLambda {
    public RestrictedLambdaBase(Continuation completion) {
        super(2, completion);
    }
}
