package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation frame of a suspend function (its state machine's invokeSuspend). */
public abstract class Continuation2 extends CoroutineBase {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
