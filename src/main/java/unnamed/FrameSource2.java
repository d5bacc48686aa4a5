package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments (Kotlin's Function0). Implementations write one of invoke, get, run or execute;
 * the others hand on to it.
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
        return execute();
    }

    /** run under the name jobs' actions use. */
    default Object execute() {
        return invoke();
    }

    /** invoke under the name a release callback is run by. */
    default Object release() {
        return invoke();
    }

    /** invoke under the name a source of successive values is read by. */
    default Object next() {
        return invoke();
    }
}
