package unnamed

/**
 * Scrolls by one input (a scrollable's scroll in compiled form: input, continuation; Unit or
 * COROUTINE_SUSPENDED). MultiRoleHolder's first commit names it ScrollHandler, which in the build is
 * the text field's scroll over a drag scope.
 */
interface ScrollDriver {
    fun performScroll(input: ScrollInput, continuation: ScrollContinuation): Any
}
