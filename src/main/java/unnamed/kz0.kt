package unnamed

/** The empty set (kotlin's EmptySet) under its shrunk name. */
object kz0 {
    @JvmField val T: Set<Any?> = emptySet()
}
