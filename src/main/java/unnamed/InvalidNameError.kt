package unnamed

/** A document title that is empty once cleaned. */
object InvalidNameError
