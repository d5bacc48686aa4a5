package unnamed

/** The export settings form was saved. */
object SavedEvent
