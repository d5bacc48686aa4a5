package unnamed

/** A mutable snapshot as it is opened: its id is then counted as open. */
interface MutableStream {
    fun getId(): Long
}
