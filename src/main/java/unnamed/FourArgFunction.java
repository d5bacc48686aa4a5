package unnamed;

import kotlin.jvm.functions.Function4;

/** A four-argument function (Kotlin's Function4), e.g. a lazy list item's invoke(scope, index, composer, changed). */
public interface FourArgFunction extends Function4<Object, Object, Object, Object, Object> {
}
