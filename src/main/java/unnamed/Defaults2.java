package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** Shared defaults of several library pieces (a merged companion object). */
public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();

    private Defaults2() {
    }

    /** kotlinx's withTimeout: block (a suspend CoroutineScope.() -> T in compiled form) cancelled after timeMillis. */
    @SuppressWarnings("unchecked")
    public static Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    /** The result of a capture session that could not be configured. */
    public static final ConfigureResult failedResult = new ConfigureResult() {
        @Override
        public String toString() {
            return "Failed";
        }
    };

    /** The default marker (this companion) of a position added to a tracker's history. */
    public static final Defaults2 DEFAULT = INSTANCE;
}
