package unnamed

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** Future helpers (CameraX's Futures). */
object FutureUtils {
    /** A future done when future is, whose cancelling does not cancel future. */
    @JvmStatic
    fun <T> nonCancellable(future: CompletableFuture<T>): CompletableFuture<T> = future.copy()
}

/** ListenableFuture.addListener: runs listener on executor once the future is done, however it ended. */
fun CompletableFuture<*>.addListener(listener: Runnable, executor: Executor) {
    whenCompleteAsync({ _, _ -> listener.run() }, executor)
}
