package unnamed

/** Told of a message that an actor could not deliver (and the cause). */
fun interface UndeliveredListener {
    fun onUndelivered(message: Any?, cause: Throwable?)
}
