package unnamed;

import kotlin.coroutines.Continuation;

/** Suspend lambda base under a third name (see SuspendLambda). */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
