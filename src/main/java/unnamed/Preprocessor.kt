package unnamed

import kotlin.coroutines.Continuation

/** Runs before a value goes on to the collector (suspending; COROUTINE_SUSPENDED when it waits). */
fun interface Preprocessor {
    fun process(value: Any?, continuation: Continuation<*>): Any?
}
