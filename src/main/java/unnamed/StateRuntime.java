package unnamed;

/** Creating states. */
public final class StateRuntime {
    private StateRuntime() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }

    /** kotlinx.coroutines' yield() with an explicit continuation: COROUTINE_SUSPENDED while it waits its turn. */
    public static Object yieldNow(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }
}
