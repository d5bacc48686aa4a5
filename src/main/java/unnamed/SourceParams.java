package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Kind 0: callback of a picture taken into a file (first forwards the saved file, second, and
 * third forwards the error). Kind 5: a flow of the latest values of two flows (first, second)
 * joined by a suspend transform (third), as combine makes it.
 */
public final class SourceParams implements Flow<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SourceParams(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void onImageSaved() {
        ((ResultForwarder) first).invoke(second);
    }

    public void onError(Exception error) {
        ((ResultForwarder) third).invoke(error);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.combine((Flow<Object>) first, (Flow<Object>) second, (Function3) third).collect(collector, continuation);
    }
}
