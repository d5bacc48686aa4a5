package unnamed

/** An input registered with a priority (0 default, 1 overlay). */
open class PriorityEventInput : EventInput()
