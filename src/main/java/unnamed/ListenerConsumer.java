package unnamed;

import java.util.List;
import kotlin.Unit;

/** Tells a request's listeners its outcome (ConsumerLambda's kind 5, on its own). */
public final class ListenerConsumer implements Consumer {
    public final List listeners;

    public ListenerConsumer(List listeners) {
        this.listeners = listeners;
    }

    @Override
    public Object accept(Object value) {
        for (Object listener : listeners) {
            ((Binder) listener).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
