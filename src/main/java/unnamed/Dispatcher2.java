package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (Kotlin's Function3), e.g. a composable lambda's invoke(scope, composer, changed). */
public interface Dispatcher2 extends Function3<Object, Object, Object, Object> {
}
