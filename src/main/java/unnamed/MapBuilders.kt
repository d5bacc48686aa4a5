package unnamed

/** Maps from key-value pairs (Kotlin's toMap and putAll). */
object MapBuilders {
    @JvmStatic
    fun toMap(pairs: List<kotlin.Pair<Any?, Any?>>): Map<Any?, Any?> = pairs.toMap()

    @JvmStatic
    fun putAll(map: MutableMap<Any?, Any?>, pairs: List<kotlin.Pair<Any?, Any?>>) = map.putAll(pairs)
}
