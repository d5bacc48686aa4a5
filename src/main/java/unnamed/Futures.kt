package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

object Futures {
    /** The value of a future that is done, waiting through interrupts; a failure throws ExecutionException. */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun getDone(future: Future<*>): Any? {
        check(future.isDone) { "Future was expected to be done: $future" }
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
