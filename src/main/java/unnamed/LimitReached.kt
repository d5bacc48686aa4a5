package unnamed

/** The document already holds its 100 pages. */
object LimitReached
