package unnamed

/** The pending entries (c), each restarted by MultiCaseSuspendLambda body 3: its old job cancelled, its work run again. */
class cv(@JvmField val c: MutableMap<Any?, ht>)
