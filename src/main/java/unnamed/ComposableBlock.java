package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable block of one argument (receiver or value, composer, changed) under the name some screens hold it by. */
public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
}
