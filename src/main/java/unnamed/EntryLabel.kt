package unnamed

/** An entry's label, given as text by asString. */
fun interface EntryLabel {
    fun asString(): String
}
