package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda as Kotlin compiles it (kotlin.jvm.internal.Lambda of arity 1). */
public interface JvmLambda extends Function1<Object, Object> {
}
