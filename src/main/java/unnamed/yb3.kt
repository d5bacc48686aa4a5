package unnamed

/** Holds a flow (u) that MultiCaseSuspendLambda body 23 runs for its effects. */
class yb3(@JvmField val u: FlowStream)
