package unnamed

/** A saveable state registry's entry: the key and value provider registered (a Listener, as its holder keeps it). */
class RegistryEntry(
    @JvmField val registry: UpdatePolicy,
    @JvmField val key: String,
    @JvmField val provider: Function0<Any?>
) : Listener(null, null, 0) {
    /** Its registration ends: what it provides is no longer saved. */
    fun notifyChanged() {
        registry.unregister(key, provider)
    }
}
