package unnamed

import android.os.Bundle

/** A route's serializer, decoding the route from a back-stack entry's arguments. */
class RouteSerializer(@JvmField val serializer: SerializerType) {
    fun decode(args: TypedArgs): Any? = serializer.deserialize(ArgsDecoder(args))

    /**
     * Reads a route's elements by name from the arguments (a Bundle or a Map); elements without an
     * argument are skipped, so they keep their defaults.
     */
    private class ArgsDecoder(private val args: TypedArgs) : Decoder {
        private var index = -1
        private var name: String? = null

        private fun has(key: String): Boolean = when (val a = args.args) {
            is Bundle -> a.containsKey(key)
            is Map<*, *> -> a.containsKey(key)
            else -> false
        }

        @Suppress("DEPRECATION")
        private fun current(): Any? = when (val a = args.args) {
            is Bundle -> a.get(name)
            is Map<*, *> -> a[name]
            else -> null
        }

        override fun decodeElementIndex(descriptor: TypeInfo): Int {
            while (++index < descriptor.count) {
                val key = descriptor.getNameAt(index)
                if (has(key)) {
                    name = key
                    return index
                }
            }
            return -1
        }

        override fun decodeString(): String = current().toString()

        override fun decodeNotNullMark(): Boolean = current() != null

        override fun decodeStringElement(): String = decodeString()

        override fun decodeSerializableElement(): Any? = current()

        override fun decodeNullableSerializableElement(descriptor: TypeInfo, serializer: SerializerType): Any? = current()

        override fun decode(value: String): Any = value
    }
}
