package unnamed;

import kotlin.coroutines.Continuation;

/** Suspend lambda base under its second name. */
public abstract class SuspendLambda3 extends SuspendLambda {
    public SuspendLambda3(int arity, Continuation completion) {
        super(arity, completion);
    }
}
