package unnamed

/** The pointer stopped hovering over a component (the hover that enter began). */
class ExitInteraction(@JvmField val enter: EnterInteraction)
