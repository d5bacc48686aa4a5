package unnamed

/** Where a set of labels comes from, as its holders key it. */
class SourceKey(@JvmField val name: String)
