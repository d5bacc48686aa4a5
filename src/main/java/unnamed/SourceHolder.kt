package unnamed

/** An entry's source as it holds its key. */
class SourceHolder(@JvmField val key: SourceKey)
