package unnamed

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.await

/** Suspends until a future completes and gives its value. */
object FutureAwait {
    @JvmStatic
    suspend fun await(future: CompletableFuture<*>): Any? = future.await()
}
