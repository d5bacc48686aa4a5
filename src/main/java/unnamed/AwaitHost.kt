package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Something that a coroutine waits on until it is cancelled: while it waits, its tracker's current
 * entry is the waiter's, holding the tracker's signal.
 */
class AwaitHost {
    @JvmField val tracker = AwaitTracker()
}

/** The waiter of an AwaitHost (current) and the signal a waiter holds (pending). */
class AwaitTracker {
    @JvmField val pending = AwaitSignal()
    @JvmField val current = AtomicReference<TrackerEntry?>(null)
}

/** Counts its holders: acquired by each waiter, released when the waiter goes. */
class AwaitSignal {
    @Volatile private var holders = 0

    @Synchronized
    fun acquire() {
        holders++
    }

    @Synchronized
    fun release() {
        if (holders > 0) holders--
    }

    fun isHeld(): Boolean = holders > 0
}

/** A waiter's place in its tracker, with the signal it holds. */
class TrackerEntry(@JvmField val tracker: AwaitTracker, @JvmField val signal: AwaitSignal)

/**
 * Run when a waiter of [host] is cancelled (kind 0): its entry leaves the tracker and its signal is
 * released.
 */
class CancelAction(@JvmField val scope: Any?, @JvmField val host: AwaitHost, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val tracker = host.tracker
        val entry = tracker.current.get() ?: return
        if (tracker.current.compareAndSet(entry, null)) {
            entry.signal.release()
        }
    }
}
