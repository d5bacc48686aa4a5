package unnamed

/** Told when an actor's scope completes (with the cause, null on normal completion). */
fun interface CompletionListener {
    fun onComplete(cause: Throwable?)
}
