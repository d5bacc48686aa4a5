package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda base under a third name (see SuspendLambda). Made with a target and kind 17 it is
 * flowOn's emit block: a compiled suspend function of a value that hands it on to the target collector.
 */
public class SuspendBlock extends SuspendLambda {
    public Object target;
    public byte kind;

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendBlock(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    /** Kind 17: the value emitted to the target with the given continuation. */
    public Object invoke(Object value, Object continuation) {
        return ((FlowHandler) target).invoke(value, (Continuation) continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The emit runs on the caller's continuation (invoke), so this frame is only resumed with its outcome.
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
