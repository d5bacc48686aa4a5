package unnamed

/** The ids of the snapshots now open, replaced as a whole under lock on every change. */
object SnapshotRegistry {
    @JvmField val lock = Any()

    @JvmField var openIds = OpenIds(emptySet())

    /** An immutable set of snapshot ids: add gives a new set. */
    class OpenIds(@JvmField val ids: Set<Long>) {
        fun add(id: Long) = OpenIds(ids + id)

        fun contains(id: Long) = id in ids
    }
}
