package unnamed

/** Sets a page's enhance mode, brightness and contrast. */
fun updateEntry(connection: Stream, mode: String, brightness: Float, contrast: Float, id: String) {
    connection.prepare("UPDATE page SET mode = ?, brightness = ?, contrast = ? WHERE id = ?").use { s ->
        s.bindText(mode, 1)
        s.bindDouble(2, brightness.toDouble())
        s.bindDouble(3, contrast.toDouble())
        s.bindText(id, 4)
        s.step()
    }
}

/** Puts a page at [index] in its document's order. */
fun updateIndex(connection: Stream, index: Int, id: String) {
    connection.prepare("UPDATE page SET order_index = ? WHERE id = ?").use { s ->
        s.bindLong(index.toLong(), 1)
        s.bindText(id, 2)
        s.step()
    }
}

/** Turns a page [degrees] further (clockwise); its images are made again (edit_version). */
fun updateRotation(connection: Stream, degrees: Int, id: String) {
    connection.prepare("UPDATE page SET rotation = (rotation + ? + 360) % 360, edit_version = edit_version + 1 WHERE id = ?").use { s ->
        s.bindLong(degrees.toLong(), 1)
        s.bindText(id, 2)
        s.step()
    }
}

/** Marks a page's images as out of date (after its settings were written), so they are made again. */
fun bumpEditVersion(connection: Stream, id: String) {
    connection.prepare("UPDATE page SET edit_version = edit_version + 1 WHERE id = ?").use { s ->
        s.bindText(id, 1)
        s.step()
    }
}

/** Deletes document [documentId]'s pages still importing source [sourceId]: the copies Duplicate made of an import that failed. */
fun deleteImporting(connection: Stream, documentId: String, sourceId: String) {
    connection.prepare("DELETE FROM page WHERE document_id = ? AND source_id = ? AND status = 'IMPORTING'").use { s ->
        s.bindText(documentId, 1)
        s.bindText(sourceId, 2)
        s.step()
    }
}
