package unnamed

/** Output a guarded run writes: flushed after each step, closed (with the cancellation, if any) when the run ends. */
interface PendingOutput {
    fun flush()

    fun close(cause: Throwable?)
}
