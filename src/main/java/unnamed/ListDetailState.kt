package unnamed

/** The pages screen: the document's pages and which are selected. */
data class ListDetailState(@JvmField val entries: List<Page>, @JvmField val selected: Set<String>)
