package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * The locks that guard opening a database file (Room's ExclusiveLock): one thread lock per file in
 * this process and, when [useFileLock], a lock file (MultiRoleHolder kind 28) against other processes.
 */
class DatabaseFileLock(path: String, useFileLock: Boolean) {
    @JvmField val threadLock: ReentrantLock = threadLocks.getOrPut(path) { ReentrantLock() }
    @JvmField val processLock: MultiRoleHolder? = if (useFileLock) MultiRoleHolder(path) else null

    private companion object {
        val threadLocks = ConcurrentHashMap<String, ReentrantLock>()
    }
}
