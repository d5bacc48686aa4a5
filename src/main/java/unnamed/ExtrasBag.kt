package unnamed

/** An image request's extra values by key (Coil's Extras); a key missing gives the key's default. */
class ExtrasBag(@JvmField val entries: Map<Any, Any?>) {
    /** A key of the extras with the value it has when unset. */
    class Key(@JvmField val default: Any?)

    companion object {
        @JvmField
        val EMPTY = ExtrasBag(emptyMap())
    }
}
