package unnamed

/** What a value provider makes for one index of its items. */
interface ResolvedValue {
    /** Makes the value of an index from the items' values, the content key and a factory for the index. */
    fun interface Provider {
        fun create(index: Int, values: Any?, contentKey: Any?, factory: ValueFactory): ResolvedValue
    }
}
