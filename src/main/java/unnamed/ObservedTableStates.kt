package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Room's ObservedTableStates: per table, how many observers it has ([counts]) and whether its
 * triggers are set ([tracked]); whether the triggers must be synced again (after each open of the
 * connection, or when a table gains its first observer or loses its last).
 */
class ObservedTableStates(tableCount: Int) {
    @JvmField val lock = ReentrantLock()
    @JvmField var needsSync = false

    /** Held throughout a trigger sync (DataStoreUpdater's), which [syncing] marks. */
    @JvmField val syncLock = ReentrantLock()
    @JvmField var syncing = false
    @JvmField val counts = LongArray(tableCount)
    @JvmField val tracked = BooleanArray(tableCount)

    /** [lock] and [needsSync] under the names the trigger sync reads them by. */
    val stateLock: ReentrantLock get() = lock
    var pendingSync: Boolean
        get() = needsSync
        set(value) {
            needsSync = value
        }

    /** An observer of the tables [ids] came (+1) or went (-1). */
    fun onObserver(ids: List<Int>, delta: Int) = lock.withLock {
        for (id in ids) {
            val before = counts[id]
            counts[id] = before + delta
            if (before == 0L || counts[id] == 0L) needsSync = true
        }
    }
}
