package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Lazily computed values (the standard library's lazy). */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Computed once, on first use, under a lock. */
    public static LazyDelegate create(Function0 initializer) {
        return new LazyDelegate(LazyKt.lazy(initializer));
    }
}
