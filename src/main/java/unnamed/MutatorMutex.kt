package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Compose's MutatorMutex: one mutation at a time; a new one of the same or a higher priority
 * cancels the one under way, a lower one is refused (CancellationException) while another runs.
 */
class MutatorMutex {
    private class Mutator(val priority: ScrollPriority, val job: Job)

    private val lock = Any()
    private var current: Mutator? = null
    private val mutex = Mutex()

    /** Runs block (compiled form: scope, continuation) as the mutation at priority. */
    suspend fun runExclusive(priority: ScrollPriority, block: Function2<Any?, Any?, Any?>): Any? = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        synchronized(lock) {
            val old = current
            if (old != null && priority < old.priority) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            old?.job?.cancel()
            current = mutator
        }
        mutex.withLock {
            try {
                Launcher.runOn(coroutineContext, block)
            } finally {
                synchronized(lock) {
                    if (current === mutator) current = null
                }
            }
        }
    }

    /** runExclusive with its continuation, under its shrunk name (mutate). */
    fun d(priority: ScrollPriority, block: Function2<Any?, Any?, Any?>, continuation: Continuation): Any? =
        suspend { runExclusive(priority, block) }.startCoroutineUninterceptedOrReturn(continuation)
}
