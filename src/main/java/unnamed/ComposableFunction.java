package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument composable function: the same call as Func3 (apply is invoke), over a
 * Function3 of Objects, so that one class can be it and a function of no arguments (FrameSource2) too.
 */
public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
    /** invoke under the name some callers use. */
    default Object apply(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
