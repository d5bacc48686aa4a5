package unnamed

/** A drag's work over the scope it scrolls by (compiled form: Unit or COROUTINE_SUSPENDED). */
fun interface ScrollInput {
    fun run(scope: DragScope, continuation: Continuation): Any?
}
