package unnamed

/** Makes the value of one item of a snapshot, by its index. */
class ValueFactory(@JvmField val index: Int, @JvmField val snapshot: LazyItemsSnapshot) {
    /** The value of the item (null where the snapshot carries no values or none at the index). */
    fun create(scope: kotlinx.coroutines.CoroutineScope): Any? = (snapshot.values as? List<*>)?.getOrNull(index)
}
