package unnamed

class PollingContinuation(private val source: () -> Any?) {

    // Yields every value the source returns until it returns null.
    suspend operator fun SequenceScope<Any?>.invoke() {
        while (true) {
            // A null from the source ends the sequence, so null can never be yielded.
            val item = source() ?: break
            yield(item)
        }
    }
}
