package unnamed

/** How the items of a styled list are spaced. */
enum class ItemArrangement { Compact, Spaced }
