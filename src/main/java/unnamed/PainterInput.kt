package unnamed

/** What an async image painter loads: the request and the loader (fetcher) that executes it. */
class PainterInput(@JvmField val request: Any?, @JvmField val fetcher: Executor) {
    /** Runs a request to its LoadResult (or COROUTINE_SUSPENDED). */
    fun interface Executor {
        fun execute(request: Any?, cont: Continuation): Any?
    }
}
