package unnamed

/** The objects a retained component provides (Hilt's retained component): the one at index, for component. */
fun interface RetainedGraph {
    fun provide(index: Int, component: Any?): Any?
}
