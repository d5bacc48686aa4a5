package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda (arity 2: the coroutine scope and the continuation) whose body is block, a
 * suspend call without arguments in compiled form (invoke(continuation)).
 */
public final class TaskLambda implements Function2 {
    public final int arity;
    public final Continuation completion;
    public final Function1 block;

    public TaskLambda(int arity, Continuation completion, Function1 block) {
        this.arity = arity;
        this.completion = completion;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(continuation);
    }
}
