package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function (Kotlin's Function3), e.g. a composable lambda's invoke(scope, composer, changed).
 * Raw, as the stdlib's function references (FunctionReferenceImpl) that implement it are.
 */
public interface Func3 extends Function3 {

    /** invoke under the name some callers use. */
    default Object apply(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
