package unnamed

/** Gives the retained graph's object at index for owner (Hilt's SwitchingProvider). */
class IndexedProvider(
    @JvmField val graph: Any?,
    @JvmField val retainedGraph: RetainedGraph,
    @JvmField val owner: Any?,
    @JvmField val index: Int,
) : Supplier {
    override fun create(): Any? = retainedGraph.provide(index, owner)
}
