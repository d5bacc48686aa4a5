package unnamed

/** A press on a component at pressPosition (packed offset). */
class PressInteraction(@JvmField val pressPosition: Long)
