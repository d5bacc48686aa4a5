package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * Room's tracker as its trigger sync and its suspend steps see it (a Java-visible type:
 * TriggerBasedInvalidationTracker is the one implementation): a table id starts or stops being
 * tracked, and the tables' changes are waited for or handed on.
 */
abstract class ItemProcessor {
    /** The tracked tables, in id order. */
    abstract val processedNames: Array<String>

    /** The changed tables' names, as each write's changes are read from the log. */
    abstract val changeSets: kotlinx.coroutines.flow.Flow<Set<String>>

    abstract fun handleRunning(connection: Stream, id: Int)

    abstract fun handleFailed(connection: Stream, id: Int)

    /** Waits for the next change of the tracked tables and gives the changed tables' names. */
    suspend fun process(): Any? = changeSets.first()

    /**
     * Hands each changed table, from id start on and in id order, to the sink as its changes
     * come in (a flow of the tables' invalidations).
     */
    suspend fun process(sink: Sink?, start: Int): Any? {
        changeSets.collect { changed ->
            val keys = processedNames
            for (index in start until keys.size) {
                val key = keys[index]
                if (key in changed) sink?.accept(key)
            }
        }
        return kotlin.Unit
    }

    /** Waits, with the caller's continuation, until one of the work item's tables changes; gives the changed tables' names. */
    fun process(item: WorkItem, continuation: Continuation): Any? {
        val body: suspend () -> Any? = { changeSets.first { changed -> item.tables.any { it in changed } } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** process() (the next change's tables) with the caller's continuation. */
    fun collectAll(continuation: Continuation): Any? {
        val body: suspend () -> Any? = { process() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
