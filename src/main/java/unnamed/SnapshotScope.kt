package unnamed

/**
 * Compose's Snapshot statics for reading without observation: the snapshot current on this thread
 * and the observer told of its reads. States here record the composing scope themselves
 * (RecomposeLoop.currentScope); a snapshot is current only inside enterNonObservable ... restore.
 */
object SnapshotScope {
    /** A snapshot and the observer told of its reads (none for a non-observable one). */
    class Snapshot(private val observer: ((Any) -> Unit)?) {
        fun readObserver(): ((Any) -> Unit)? = observer
    }

    private val current = ThreadLocal<Snapshot?>()

    @JvmStatic
    fun currentSnapshot(): Snapshot? = current.get()

    /** Makes a snapshot without read observer current; returns the one it replaced. */
    @JvmStatic
    fun enterNonObservable(snapshot: Snapshot?): Snapshot? {
        val previous = current.get()
        current.set(Snapshot(null))
        return previous
    }

    /** Undoes enterNonObservable: the snapshot that was current before is current again. */
    @JvmStatic
    fun restore(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {
        current.set(previous)
    }
}
