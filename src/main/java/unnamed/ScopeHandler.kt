package unnamed

/** A suspend block run with a scope as receiver (compiled form). */
fun interface ScopeHandler {
    fun handle(scope: HandlerScope?, cont: Continuation): Any?
}
