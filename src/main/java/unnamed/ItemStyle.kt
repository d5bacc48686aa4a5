package unnamed

/** How the items of a styled list are drawn: the span style of their text. */
class ItemStyle(@JvmField val base: SpanStyleValue)
