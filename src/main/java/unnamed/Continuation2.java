package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation frame of a suspend function (its state machine's invokeSuspend). */
public abstract class Continuation2 extends CoroutineBase {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend under the names some frames give it: a step of the machine with the value resumed with. */
    public Object resume(Object result) {
        return invokeSuspend(result);
    }

    public Object resumeWithResult(Object result) {
        return invokeSuspend(result);
    }
}
