package unnamed

/**
 * A sequence builder's yield called with an explicit continuation, as the hand-written sequence
 * frames call it (shrunk to c, or emit): the value is handed out and COROUTINE_SUSPENDED returned
 * until the sequence asks for the next one, when [continuation] is resumed.
 */
@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.c(continuation: Continuation, value: Any?): Any? =
    (this::yield as Function2<Any?, Any?, Any?>).invoke(value, continuation)

fun SequenceScope<Any?>.emit(continuation: Continuation, value: Any?): Any? = c(continuation, value)
