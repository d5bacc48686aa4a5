package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

/**
 * A suspend lambda (the coroutine scope and the continuation) that awaits call's result; flags are
 * the option bits it was made with.
 */
public final class AwaitBody implements Function2 {
    public final Deferred call;
    public final Continuation completion;
    public final int flags;

    public AwaitBody(Deferred call, Continuation completion, int flags) {
        this.call = call;
        this.completion = completion;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return call.await((Continuation) continuation);
    }
}
