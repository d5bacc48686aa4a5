package unnamed;

import kotlin.Unit;

/** A launched block (compiled: invoke(scope, continuation)) that tells the work's waiting listeners it ran. */
public final class Body implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WorkOptions options;
    public final kotlin.coroutines.Continuation completion;

    public Body(WorkOptions options, kotlin.coroutines.Continuation completion) {
        this.options = options;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (Object listener : new java.util.ArrayList<>(options.pending)) {
            ((Listener) listener).onEvent(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
