package unnamed

/** A request a scope runs when it is submitted, in compiled form (a continuation last). */
fun interface ScopeRequest {
    fun run(completion: kotlin.coroutines.Continuation<*>): Any?
}
