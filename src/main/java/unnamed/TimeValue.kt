package unnamed

/** A long kept as a value: a time in milliseconds, or a text range packed as in RangePacking. */
data class TimeValue(@JvmField val value: Long)
