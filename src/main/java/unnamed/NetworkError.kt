package unnamed

/** An export's destination could not be reached (a remote document provider). */
object NetworkError
