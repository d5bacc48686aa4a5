package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether an apply of the global snapshot has been asked for and not yet run (GlobalSnapshotManager's sent flag). */
object ApplyScheduler {
    @JvmField val pending = AtomicBoolean(false)
}
