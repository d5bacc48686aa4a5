package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A store kept in step with a state (ConsumeLambda kind 4): under its mutex, its last value is read
 * off the source and handed to whoever waits for it (pendingResult); its observer is told of each
 * change first, with the store's tag.
 */
class SyncedStore(@JvmField val source: ReadableState, @JvmField val tag: Any?) : Store {
    /** Told of a change of a store (the store, Markers.changed, its tag). */
    fun interface Observer {
        fun onEvent(store: Any?, marker: Any?, tag: Any?)
    }

    @JvmField var observer: Observer? = null
    @JvmField val mutex = MutexLock()
    @JvmField var lastValue: Any? = null
    @JvmField var pendingResult: CompletableDeferred<Any?>? = null

    /** A value handed to the store: its last value. */
    override fun accept(value: Any?) {
        lastValue = value
    }
}
