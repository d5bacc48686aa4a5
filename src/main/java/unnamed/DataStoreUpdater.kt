package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The key picks the branch in invoke, taken from the caller: 0 is DataStore's data (DataStoreData), the
 * rest Room's trigger sync; keys 1 and 2 (collectAsState's producers) stand in StateProducer.
 */
class DataStoreUpdater : suspend (Any?) -> Unit {
    val key: Byte
    val target: Any?
    val owner: Any?
    val inner: Any?

    constructor(target: Any?, key: Byte) {
        this.key = key
        this.owner = null
        this.inner = null
        this.target = target
    }

    override suspend fun invoke(value: Any?) {
        when (key.toInt()) {
            0 -> DataStoreData(target).invoke(value)
            else -> {
                val connection = value as DbConnection
                // Returns without syncing when the connection is already inside a transaction.
                if (connection.isInTransaction()) {
                    return
                }
                val pageRef = target as PageRef
                val states = pageRef.tableStates
                val reentrantLock = states.syncLock
                // The sync lock is held for the whole sync, and the state lock only while pending
                // changes are read, so counts can keep changing while triggers are applied.
                reentrantLock.lock()
                try {
                    states.syncing = true
                    val stateLock = states.stateLock
                    stateLock.lock()
                    // collect the table changes not yet synced, or null when there are none
                    val ops: Array<LoadState>? = try {
                        if (states.pendingSync) {
                            states.pendingSync = false
                            val length = states.counts.size
                            var changed = false
                            // Compares each table's count with its tracked flag; for example a
                            // count of 3 with the flag false gives running (add its triggers) and sets the flag.
                            val result = Array(length) { i ->
                                val active = states.counts[i] > 0L
                                val tracked = states.tracked
                                if (active != tracked[i]) {
                                    tracked[i] = active
                                    changed = true
                                    if (active) LoadState.running else LoadState.failed
                                } else {
                                    LoadState.stopped
                                }
                            }
                            // Null when nothing changed, so no transaction is opened.
                            if (changed) result else null
                        } else {
                            null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                    try {
                        if (ops != null && ops.isNotEmpty()) {
                            connection.runTransaction(
                                TransactionMode.IMMEDIATE,
                                TriggerSync(ops, pageRef, connection, null)
                            )
                        }
                    } finally {
                        // Cleared in finally so a failed transaction still ends the syncing mark.
                        states.syncing = false
                    }
                } finally {
                    reentrantLock.unlock()
                }
            }
        }
    }
}
