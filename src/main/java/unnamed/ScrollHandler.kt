package unnamed

/** Scrolls by one input (a scrollable's scroll in compiled form: input, continuation; Unit or COROUTINE_SUSPENDED). */
interface ScrollHandler {
    fun performScroll(input: ScrollInput, continuation: ScrollContinuation): Any
}
