package unnamed

import kotlin.reflect.KClass

/** Makes the serializer of a generic class for its type arguments, or null when it has none. */
fun interface ParametrizedFactory {
    fun create(type: KClass<*>, arguments: List<*>): Any?
}
