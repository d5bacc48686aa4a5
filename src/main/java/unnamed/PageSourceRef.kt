package unnamed

/** The release of a press (the press interaction it ends). */
class PageSourceRef(@JvmField val press: LongValueHolder) : InteractionEvent
