package unnamed

/** Map helpers (Kotlin's plus, toMutableMap, mapCapacity and putAll). */
object MapHelpers {
    /** The entries of first and then second; a key in both keeps second's value. */
    @JvmStatic
    fun <K, V> plus(first: Map<out K, V>, second: Map<out K, V>): Map<K, V> = first + second

    @JvmStatic
    fun <K, V> toMutableMap(map: Map<out K, V>): MutableMap<K, V> = LinkedHashMap(map)

    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = MapSizes.mapCapacity(expectedSize)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun putAll(map: MutableMap<*, *>, pairs: Array<out KeyValue>) = (map as MutableMap<Any?, Any?>).putAll(pairs)
}
