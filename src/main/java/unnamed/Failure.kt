package unnamed

/** A failed call; [error] tells why (for example InvalidNameError). */
data class Failure(val error: Any) : Outcome
