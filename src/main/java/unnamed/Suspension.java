package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** A suspension point: gives the dispatcher a turn before the caller goes on. */
public final class Suspension {
    private Suspension() {
    }

    public static Object suspend(Object target, Object value, Continuation continuation) {
        return YieldKt.yield(continuation);
    }
}
