package unnamed

/** The entries a holder has collected, in order. */
class EntryList : ArrayList<Any?>()
