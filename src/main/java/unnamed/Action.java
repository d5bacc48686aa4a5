package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action: Kotlin callers invoke it, Java callers run it (the value it gives back,
 * if any, is the result).
 */
public interface Action extends Function0<Object>, AnyFunction {
    default Object run() {
        return invoke();
    }

    /** Runs the action as a one-argument callback (the argument, Unit, is not needed). */
    default Object accept(Object unit) {
        return invoke();
    }

    /** Runs the action in a context (closers take one; the context is not needed to run it). */
    default void run(ExecutionContext context) throws Exception {
        invoke();
    }
}
