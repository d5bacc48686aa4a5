package unnamed

/**
 * Source of a capture's stage work: fetch gives the deferred results of the given stages for the
 * requests from lowerBound to upperBound (hand-written state machines call it with their
 * continuation; it may give COROUTINE_SUSPENDED); load gives the source's current value.
 */
interface CacheSettings {
    fun fetch(stages: List<*>, lowerBound: Int, upperBound: Int, attempts: Int, tag: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?

    suspend fun load(): Any?
}
