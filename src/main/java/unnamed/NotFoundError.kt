package unnamed

/** An export's destination no longer exists. */
object NotFoundError
