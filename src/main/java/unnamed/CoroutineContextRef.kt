package unnamed

/** What a drag reports to (a drag observer): update gets each movement, an Offset packed in a long. */
fun interface CoroutineContextRef {
    fun update(delta: Long)
}
