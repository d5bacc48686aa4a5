package unnamed

/** A tracing span that records nothing: flushing it has nothing to write. */
object NoOpSpan
