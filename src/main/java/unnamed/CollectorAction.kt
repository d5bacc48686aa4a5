package unnamed

/** The predicate of Flow.takeWhile: collection goes on while it gives true. */
typealias CollectorAction = suspend (Any?) -> Boolean
