package unnamed

/** A source with its key: the plain SourceHolder, which a SourceWrapper wraps. */
class SourceValue(override val key: SourceKey) : SourceHolder
