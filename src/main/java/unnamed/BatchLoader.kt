/*
 * Loads one page record and then a batch of entries into a Room database. loadAll inserts the
 * record through resourceSource first, then runs applyEntries inside a transaction. Each entry or
 * string gets its own performSuspending call with the same flag arguments.
 */
package unnamed

class BatchLoader(
    val database: RoomDatabaseRef,
) {
    @JvmField
    val resourceSource: ResourceSource = ResourceSource(1)

    companion object {
        /**
         * Writes [vt] on a connection, then applies [list] inside a transaction.
         */
        @JvmStatic
        suspend fun BatchLoader.loadAll(
            vt: PageRecord,
            list: ArrayList<Triple<String, String, kotlin.Pair<Float, Float>>>
        ) {
            // The single record is wrapped in a list to be handed to insert.
            val items = listOf(vt)
            RoomUtil.performSuspending({ connection ->
                resourceSource.insert(connection, items)
            }, database, false, true)

            // The transaction starts only after the insert call has returned.
            RoomUtil.withTransaction({
                applyEntries(list)
            }, database)
        }

        /**
         * Writes each entry of [list] together with its coordinates.
         */
        @JvmStatic
        suspend fun BatchLoader.applyEntries(
            list: ArrayList<Triple<String, String, kotlin.Pair<Float, Float>>>
        ) {
            list.forEach { entry ->
                val (s, left, right) = entry
                // Order matters: updateEntry receives the triple's second element, the pair's two
                // floats, then the first element.
                val (x, y) = right
                RoomUtil.performSuspending({ connection ->
                    updateEntry(connection, left, x, y, s)
                }, database, false, true)
            }
        }

        /**
         * Writes each string of [list] together with its index.
         */
        @JvmStatic
        suspend fun BatchLoader.forEachSuspend(
            list: List<Any>
        ) {
            list.forEachIndexed { index, any ->
                val s = any as String
                RoomUtil.performSuspending({ connection ->
                    updateIndex(connection, index, s)
                }, database, false, true)
            }
        }
    }
}
