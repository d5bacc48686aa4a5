package unnamed

/** The errors of the saved-state registry. */
object SavedStateErrors {
    @JvmStatic
    fun keyNotFoundError(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}
