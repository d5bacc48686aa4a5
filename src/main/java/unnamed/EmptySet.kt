package unnamed

/** The empty set (kotlin's EmptySet) under its shrunk name. */
object EmptySet {
    @JvmField val T: Set<Any?> = emptySet()
}
