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

    class GlobalSnapshot {
        @JvmField var modified: MutableSet<Any?>? = null
    }
}
