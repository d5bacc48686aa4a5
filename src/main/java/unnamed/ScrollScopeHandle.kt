package unnamed

/** A scrollable's state as a drag drives it (Compose's ScrollableState): raw deltas, and scroll under a priority. */
interface ScrollScopeHandle {
    /** Moves by delta pixels at once; gives the part consumed. */
    fun dispatchRawDelta(delta: Float): Float

    /** Runs block while holding the scrollable at priority (compiled form: Unit or COROUTINE_SUSPENDED). */
    fun scroll(priority: InputPriority, block: ScrollBlock, continuation: Continuation): Any?
}
