/*
 * Serializes blocks through a single mutex and exposes a count read from the AtomicInteger held in
 * current.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SerialRunner<T>(
    name: String,
) {
    val gate = Mutex()
    val current = ValueHolder(5)
    val task = ValueHolder(RunnerTask(2, null), 28)

    val count: Int
        get() = (current.value as AtomicInteger).get()

    suspend fun runLocked(block: suspend () -> T): T {
        return gate.withLock {
            block()
        }
    }

    suspend fun tryRunLocked(block: suspend (Boolean) -> T): T {
        // Does not wait: the block runs either way and learns whether it holds the lock, which is
        // released only if it was acquired.
        val acquired = gate.tryLock()

        try {
            return block(acquired)
        } finally {
            if (acquired) {
                gate.unlock()
            }
        }
    }
}
