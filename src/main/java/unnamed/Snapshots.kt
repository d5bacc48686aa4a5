package unnamed

/**
 * The global snapshot: the states modified since its last apply, under lock. This runtime's states
 * tell their readers when they are written (MutableValue), so nothing waits in modified; advance
 * applies what is there by clearing it.
 */
object Snapshots {
    @JvmField val lock = Any()
    @JvmField val globalSnapshot = GlobalSnapshot()

    @JvmStatic
    fun advance() {
        synchronized(lock) {
            globalSnapshot.modified = null
        }
    }

    /** Told (changed states, snapshot) when a snapshot is applied; replaced, not changed in place, under lock. */
    @JvmField var applyObservers: List<Any?> = emptyList()

    /** What advancing the global snapshot does with what it applied: nothing more. */
    @JvmField val globalAction: (Any?) -> Unit = {}

    /** Advances the global snapshot, giving action the states it applied (null: none). */
    @JvmStatic
    fun advanceGlobal(action: (Any?) -> Unit) {
        val applied = synchronized(lock) {
            globalSnapshot.modified.also { globalSnapshot.modified = null }
        }
        action(applied)
    }

    class GlobalSnapshot {
        @JvmField var modified: MutableSet<Any?>? = null
    }
}
