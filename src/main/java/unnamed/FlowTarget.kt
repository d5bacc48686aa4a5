package unnamed

/** Where a collected flow's results go; handed through to the collector that does the work. */
interface FlowTarget
