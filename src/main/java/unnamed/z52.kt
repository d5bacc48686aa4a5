package unnamed

/** Holds the source (a) of a flow whose values MultiCaseSuspendLambda body 27 gathers in a list. */
class z52(@JvmField val a: Source0)
