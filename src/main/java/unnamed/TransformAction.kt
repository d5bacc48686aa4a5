package unnamed

/** The mapping of Flow.map. */
typealias TransformAction = suspend (Any?) -> Any?
