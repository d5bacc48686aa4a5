package unnamed

/** A run's result handed to its screen: for an import, the id of the document the pages went into. */
class ResultEvent(@JvmField val items: Any?) : SessionEvent(null)
