package unnamed

/** Pages added to a document and pages left out because it was full. */
data class InsertCounts(val inserted: Int, val skipped: Int)
