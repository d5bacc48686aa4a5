package unnamed

import kotlin.reflect.KClass

/**
 * Makes the serializer of a serializable type, once, as the initializer of its lazy serializer
 * (kind 7: PrivacyDestination's, an object).
 */
class SerializerFactory(@JvmField val kind: Byte) : () -> Any? {
    /** The serializer of an object: it writes no fields, and reading gives the one instance. */
    class ObjectSerializer(@JvmField val serialName: String, @JvmField val instance: Any) : Serializer {
        override fun toString(): String = "ObjectSerializer($serialName)"
    }

    /** The serializer of type, as a serializer cache computes it: the one this factory makes. */
    fun create(type: KClass<*>): Any? = invoke()

    override fun invoke(): Any? {
        check(kind == 7.toByte()) { "No serializer of kind $kind" }
        return ObjectSerializer("PrivacyDestination", PrivacyDestination.INSTANCE)
    }
}
