package unnamed

/** Pages added to a document: the document ([items], its id) and the counts of added and skipped pages. */
data class RegionResult(val items: String, val stats: InsertCounts) {
    /** The created document's id, as the share and picker imports read it. */
    val id: String get() = items
}
