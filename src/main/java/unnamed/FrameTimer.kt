package unnamed

import java.util.function.Supplier

/**
 * A camera graph's request processor as its suspend state machines see it: capture mode, request
 * submission, the session and lock it works under, frame waits and shutdown.
 */
interface FrameTimer {
    var mode: Int
    val buffer: Array<Any?>
    val sessionProvider: Supplier<Source>
    val lockSource: Lock
    val provider: Lock
    val shutdown: Lazy<Shutdown>

    suspend fun submitRequests(list: List<*>, template: Int, options: Any?, flashMode: Int, flashType: Int, jpegQuality: Int): List<*>

    suspend fun waitFor(nanos: Long)

    suspend fun runWithTimeout(nanos: Long)

    fun tick(nanos: Long, continuation: Continuation2): Any?

    fun resume(captures: List<*>?, attempts: Int, retries: Int, state: Int, stage: MainCaptureParams?, continuation: Continuation2): Any?

    /** Gives the current source of handles. */
    fun interface Lock {
        fun current(): Source
    }

    /** Hands out a handle to the session; closing the handle gives it back. */
    interface Source {
        fun acquire(): Handle

        fun open(): Handle
    }

    interface Handle : AutoCloseable {
        fun update(active: Boolean)
    }

    fun interface Shutdown {
        fun execute()
    }
}
