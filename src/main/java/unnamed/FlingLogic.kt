package unnamed

/**
 * A scrollable's fling side (Compose's ScrollingLogic): the nested-scroll connection that is
 * offered each fling before and after, and the fling of the scrollable itself, which gives the
 * velocity it left over.
 */
interface FlingLogic {
    val dispatcher: ScrollConnection

    suspend fun fling(velocity: Long): PixelVelocity
}
