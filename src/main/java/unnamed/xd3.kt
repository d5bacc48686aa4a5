package unnamed

/** Holds the job that drains what was scheduled (V); MultiCaseSuspendLambda body 6 waits for it. */
class xd3(@JvmField val V: av1)
