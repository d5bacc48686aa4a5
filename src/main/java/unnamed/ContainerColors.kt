package unnamed

/** The colours of a card: its container and what is drawn on it. */
class ContainerColors(@JvmField val containerColor: Long, @JvmField val contentColor: Long)
