package unnamed

/** The entries of a text context menu after filtering, dividers tidied. */
class Filtered(@JvmField val entries: List<*>)
