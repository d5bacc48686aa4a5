package unnamed

/** Holds the store (d) whose settings MultiCaseSuspendLambda body 15 removes. */
class r92(@JvmField val d: t6)
