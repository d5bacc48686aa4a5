package unnamed

/** Checks of the layout code's own invariants. */
object Debug {
    /** Fails with the message: a state the code never expects was reached. */
    @JvmStatic
    fun assertOnce(message: String): Nothing = throw IllegalStateException(message)
}
