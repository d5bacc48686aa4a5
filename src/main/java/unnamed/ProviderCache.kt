package unnamed

/** Providers that make their object once (Hilt's DoubleCheck). */
object ProviderCache {
    @JvmStatic
    fun cached(provider: Supplier): Supplier {
        val value by lazy { provider.create() }
        return Supplier { value }
    }
}
