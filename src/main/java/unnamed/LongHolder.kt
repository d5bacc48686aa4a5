package unnamed

/** A packed long (a velocity, an offset) that a coroutine writes and its caller reads after. */
class LongHolder(@JvmField var value: Long)
