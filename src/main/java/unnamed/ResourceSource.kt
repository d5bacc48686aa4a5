/*
 * Inserts rows into the page table through one prepared statement, which is reused for every
 * non-null item.
 */
package unnamed

/** Room's insert adapter of the page table: rows bound by RecordEncoder([kind]). */
class ResourceSource(kind: Byte) {
    @JvmField val encoder = RecordEncoder(kind)

    fun insert(connection: Stream, items: Iterable<*>) {
        connection.prepare("INSERT OR ABORT INTO `page` (`id`,`document_id`,`order_index`,`source_id`,`corners`,`auto_corners`,`rotation`,`mode`,`brightness`,`contrast`,`status`,`edit_version`,`created_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { s ->
            for (item in items) {
                if (item != null) {
                    encoder.encode(s, item)
                    // Step runs the insert, and reset lets the next item bind to the same
                    // statement, which use closes afterwards.
                    s.step()
                    s.reset()
                }
            }
        }
    }
}
