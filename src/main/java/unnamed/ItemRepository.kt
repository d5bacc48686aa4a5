package unnamed

/** A source whose items are read in full by loadAll, each then read out by its collectItem. */
interface ItemRepository {
    suspend fun loadAll(): List<Item>

    fun interface Item {
        suspend fun collectItem(): Any?
    }
}
