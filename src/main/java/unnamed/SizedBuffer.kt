package unnamed

/** A list made with room for a given number of entries. */
class SizedBuffer(capacity: Int) : ArrayList<Any?>(capacity)
