package unnamed

import java.util.concurrent.locks.ReentrantLock

/** Whether the tracker's triggers must be set up again (after each open of the connection). */
class ObservedTableStates {
    @JvmField val lock = ReentrantLock()
    @JvmField var needsSync = false
}
