package unnamed;

import kotlin.coroutines.Continuation;

/** Runs an action at a suspension point and gives back what it returns. */
public final class SuspendOps {
    private SuspendOps() {
    }

    public static Object execute(Object scope, FrameSource2 action, Continuation continuation) {
        // On a resume the action is kept by the continuation.
        if (action == null && continuation instanceof ContinuationWithFlow) {
            action = ((ContinuationWithFlow) continuation).action;
        }
        return action.invoke();
    }
}
