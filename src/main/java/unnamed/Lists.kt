package unnamed

/** Kotlin collection functions as the compiled code calls them. */
object Lists {
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    @JvmStatic
    fun take(n: Int, list: Iterable<Any?>): List<Any?> = list.take(n)

    @JvmStatic
    fun toMutable(collection: Collection<Any?>): MutableList<Any?> = collection.toMutableList()

    @JvmStatic
    fun copyOf(collection: Collection<Any?>): List<Any?> = collection.toList()

    /** Coil's service-loader fetchers and decoders, looked up on first use. */
    @JvmField
    val primary: Lazy<Any?> = lazy(LazySingletonFactory(14.toByte()))

    @JvmField
    val secondary: Lazy<Any?> = lazy(LazySingletonFactory(15.toByte()))

    /** The element, then the list's items. */
    @JvmStatic
    fun plus(element: Any?, list: List<Any?>): List<Any?> = kotlin.collections.listOf(element) + list

    /** The items of both, in order. */
    @JvmStatic
    fun plus(first: Collection<Any?>, second: List<Any?>): List<Any?> = first + second

    @JvmStatic
    fun toList(items: Iterable<Any?>): List<Any?> = items.toList()
}
