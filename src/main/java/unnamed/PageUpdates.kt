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
