package unnamed

/** The release of a press when it ends as a tap. */
class PositiveRequest(@JvmField val press: LongValueHolder) : InteractionEvent
