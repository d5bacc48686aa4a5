/*
 * Runs one of three SQL reads on a connection, chosen by kind, and maps the rows to records. Kinds
 * 5 and 6 read a document by id, 15 reads a page by id, and any other kind reads a document's
 * pages that are not deleted, ordered by order_index. readAll prepares the statement, binds the
 * key as parameter 1, steps through every row into a list, and closes the statement through use.
 */
package unnamed

/**
 * Reads by key: kind 5 and 6 the document with id [key], 15 the page with id [key], 17 the pages
 * of document [key] that are not deleted, in their order.
 */
class KeyQuery(val key: String, val kind: Byte) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? = when (kind.toInt()) {
        // A single-row read returns the first row, or null when no row has that id.
        5, 6 -> readAll(connection, "SELECT * FROM document WHERE id = ?", key, ::readDocument).firstOrNull()
        15 -> readAll(connection, "SELECT * FROM page WHERE id = ?", key, ::readPage).firstOrNull()
        else -> readAll(connection, "SELECT * FROM page WHERE document_id = ? AND deleted_at IS NULL ORDER BY order_index", key, ::readPage)
    }

    companion object {
        @JvmStatic
        fun <T> readAll(connection: Stream, sql: String, arg: String, read: (SqlStatement) -> T): List<T> =
            connection.prepare(sql).use { s ->
                s.bindText(arg, 1)
                val rows = ArrayList<T>()
                while (s.step()) rows.add(read(s))
                rows
            }

        /**
         * text and long look up the column by name and give null for SQL NULL. The record builders
         * apply !! to the required columns, so a NULL in one of them throws.
         */
        private fun text(s: SqlStatement, name: String): String? = SnapshotKt.columnIndexOf(s, name).let { if (s.isNull(it)) null else s.getText(it) }

        private fun long(s: SqlStatement, name: String): Long? = SnapshotKt.columnIndexOf(s, name).let { if (s.isNull(it)) null else s.getLong(it) }

        private fun real(s: SqlStatement, name: String): Float = s.getDouble(SnapshotKt.columnIndexOf(s, name)).toFloat()

        @JvmStatic
        fun readPage(s: SqlStatement) = PageRecord(
            text(s, "id")!!, text(s, "document_id")!!, long(s, "order_index")!!.toInt(), text(s, "source_id")!!,
            text(s, "corners"), text(s, "auto_corners"), long(s, "rotation")!!.toInt(), text(s, "mode")!!,
            real(s, "brightness"), real(s, "contrast"), text(s, "status")!!, long(s, "edit_version")!!,
            long(s, "created_at")!!, long(s, "deleted_at"),
        )

        @JvmStatic
        fun readDocument(s: SqlStatement) = DocumentEntity(
            text(s, "id")!!, text(s, "title")!!, text(s, "status")!!, long(s, "created_at")!!, long(s, "updated_at")!!,
            text(s, "exp_format")!!, text(s, "exp_page_size")!!, text(s, "exp_orientation")!!, text(s, "exp_margin")!!,
            text(s, "exp_quality")!!, long(s, "exp_target_bytes"), text(s, "out_format"), text(s, "out_path"),
            long(s, "out_size"), long(s, "out_pages")?.toInt(), long(s, "out_target"), long(s, "out_target_met")?.let { it != 0L },
            long(s, "out_at"), long(s, "export_interrupted") != 0L,
        )
    }
}
