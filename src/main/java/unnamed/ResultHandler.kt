package unnamed

/** Told whether a finished export met its target. */
fun interface ResultHandler {
    fun invoke(success: Boolean)
}
