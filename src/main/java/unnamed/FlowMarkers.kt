package unnamed

/** kotlinx.coroutines' flow markers: NO_VALUE stands for a value not received yet. */
object FlowMarkers {
    @JvmField
    val NO_VALUE: Any = Any()
}
