package unnamed

/**
 * The current thread's snapshot and its read observer (Compose's Snapshot.current). This runtime
 * applies state writes at once; the only per-thread snapshot is the one without a read observer
 * that a block runs under between makeCurrentNonObservable and restoreNonObservable.
 */
object SnapshotUtils {
    class ThreadSnapshot(@JvmField val readObserver: ((Any) -> Unit)?)

    private val current = ThreadLocal<ThreadSnapshot?>()

    @JvmStatic
    fun currentThreadSnapshot(): ThreadSnapshot? = current.get()

    /** Makes a snapshot without a read observer current and gives it, for restoreNonObservable. */
    @JvmStatic
    fun makeCurrentNonObservable(snapshot: ThreadSnapshot?): ThreadSnapshot? {
        val nonObservable = ThreadSnapshot(null)
        current.set(nonObservable)
        return nonObservable
    }

    @JvmStatic
    fun restoreNonObservable(previous: ThreadSnapshot?, nonObservable: ThreadSnapshot?, readObserver: ((Any) -> Unit)?) {
        current.set(previous)
    }
}
