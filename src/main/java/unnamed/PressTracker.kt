package unnamed

/** Presses seen from an origin: each press and the shifted press recorded for it. */
class PressTracker(@JvmField var origin: Long) {
    @JvmField val pressMap = LinkedHashMap<Any?, Any?>()
}
