package unnamed

/** A request waiting for a camera session: its parameters (key to value), flags and time limit. */
class ItemBuffer(@JvmField val parameters: Map<*, *>, @JvmField val flags: Any?, @JvmField val timeout: Timeout?)
