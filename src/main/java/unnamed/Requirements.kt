package unnamed

/** Argument checks (Preconditions.checkArgument). */
object Requirements {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
