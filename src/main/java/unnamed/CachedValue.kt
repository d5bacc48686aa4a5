package unnamed

/** A value computed once and kept (held by MiscUtils' cachedValue). */
class CachedValue(@JvmField val value: Any?)
