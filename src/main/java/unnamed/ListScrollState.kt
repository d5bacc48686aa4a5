package unnamed

/** The scroll state a styled list is laid out with (a LazyListState); the list passes it on as given. */
class ListScrollState
