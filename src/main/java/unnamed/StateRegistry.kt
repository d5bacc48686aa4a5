package unnamed

/** The state snapshots (Compose's Snapshot.current): the snapshot current on this thread. */
object StateRegistry {
    @JvmStatic
    fun current(): StateRegistry = this

    /** The snapshot current on this thread, or null outside one. */
    fun snapshot(): Any? = SnapshotScope.currentSnapshot()
}
