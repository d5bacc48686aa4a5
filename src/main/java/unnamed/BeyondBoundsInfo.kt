package unnamed

/** The intervals a lazy list is asked to lay out beyond its visible items. */
class BeyondBoundsInfo {
    @JvmField val intervals = ArrayList<IndexInterval>()
}
