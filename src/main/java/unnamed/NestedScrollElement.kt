package unnamed

/** Modifier.nestedScroll(connection, dispatcher): the element holding both; this runtime scrolls without nesting (Scrolling). */
class NestedScrollElement(@JvmField val connection: ScrollConnection, @JvmField val dispatcher: ScrollDispatcher?) : Modifier
