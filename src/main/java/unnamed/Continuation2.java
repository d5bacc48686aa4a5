package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation frame of a suspend function: the standard library's, with a public invokeSuspend. */
public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
