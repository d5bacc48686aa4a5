package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Sets a camera session's surfaces up for the uses of an aggregator: the items' stream configs go
 * into the state map, the setup leaves the surfaces' pending slot; its result is true.
 */
public final class Reloader extends SuspendLambda3 implements SuspendFunction2 {
    public final Aggregator aggregator;
    public final Surfaces surfaces;
    public final List items;
    public final Map map;
    public final GraphSession session;

    public Reloader(Aggregator aggregator, Surfaces surfaces, List items, Map map, GraphSession session, Continuation completion) {
        super(2, completion);
        this.aggregator = aggregator;
        this.surfaces = surfaces;
        this.items = items;
        this.map = map;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Reloader) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new Reloader(aggregator, surfaces, items, map, session, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        for (Object item : items) {
            if (!map.containsKey(item)) {
                map.put(item, session);
            }
        }
        synchronized (surfaces.lock) {
            surfaces.pending = null;
        }
        return Boolean.TRUE;
    }
}
