package unnamed

class BatchLoader(
    val database: RoomDatabaseRef,
) {
    val resourceSource: ResourceSource = ResourceSource(1)

    companion object {
        /**
         * Writes [vt] on a connection, then applies [list] inside a transaction.
         */
        @JvmStatic
        suspend fun BatchLoader.loadAll(
            vt: Pair2,
            list: ArrayList<EntryTriple<String, String, ValuePair<Float, Float>>>
        ) {
            // Wraps the single pair because insert takes a list.
            val items = listOf(vt)
            runWithConnection(database, false, true) { connection ->
                resourceSource.insert(connection, items)
            }

            // The insert of vt has finished on its own connection before the transaction opens, so
            // the entries apply after it; an insert failure throws and skips them.
            runInTransaction(database) {
                applyEntries(list)
            }
        }

        /**
         * Writes each entry of [list] together with its coordinates.
         */
        @JvmStatic
        suspend fun BatchLoader.applyEntries(
            list: ArrayList<EntryTriple<String, String, ValuePair<Float, Float>>>
        ) {
            list.forEach { entry ->
                val (s, left, right) = entry
                val (x, y) = right
                // Each entry takes its own connection, so a failure partway leaves the earlier
                // entries written.
                runWithConnection(database, false, true) { connection ->
                    updateEntry(connection, left, x, y, s)
                }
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
                runWithConnection(database, false, true) { connection ->
                    updateIndex(connection, index, s)
                }
            }
        }
    }
}
