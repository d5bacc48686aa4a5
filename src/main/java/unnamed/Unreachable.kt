package unnamed

/** A point that a body never reaches unless the coroutines machinery broke its contract. */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("This coroutine never completes normally")
}
