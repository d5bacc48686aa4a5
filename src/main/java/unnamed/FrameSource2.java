package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments (Kotlin's Function0). Implementations write one of invoke, get or run;
 * the other two hand on to it.
 */
public interface FrameSource2 extends Function0<Object> {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
