package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Focus and metering control of a camera: the session it changes 3A settings through.
 */
class MeteringController(@JvmField val sessionSource: Source) {
    fun interface Source {
        fun current(): Lock
    }

    fun interface Lock {
        fun acquire(): Session
    }

    /** A held camera session; closing it lets others use the session. */
    interface Session : AutoCloseable {
        /** Unlocks AE, AF and AWB; completes after at most frameLimit frames (0: no limit). */
        fun unlock(frameLimit: Long): Deferred<*>

        fun updateRegions(aeRegions: List<*>, afRegions: List<*>, awbRegions: List<*>): Deferred<*>
    }

    companion object {
        /** The answer when the session is gone: nothing to wait for. */
        @JvmField
        val DONE: Deferred<Unit> = CompletableDeferred(Unit)
    }
}
