package unnamed

/** Brings a part of its content (bounds) into view, with an explicit continuation. */
fun interface ViewRequester {
    fun bringIntoView(bounds: Any?, cont: Continuation): Any?
}
