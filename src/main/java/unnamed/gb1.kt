package unnamed

/** A target that q92.u runs (MultiCaseSuspendLambda body 11): its work. */
class gb1(@JvmField val work: suspend (Any?) -> Any?)
