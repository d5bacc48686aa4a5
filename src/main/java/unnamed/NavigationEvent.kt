package unnamed

/** A navigation event: a back gesture's start handed to handlers, or a screen's request to navigate (target, null for back). */
class NavigationEvent(@JvmField val target: Any?)
