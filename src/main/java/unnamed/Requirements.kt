package unnamed

/** Argument checks (Preconditions.checkArgument). */
object Requirements {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        require(condition) { message }
    }

    /** Fails an argument check with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
