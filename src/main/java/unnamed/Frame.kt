package unnamed

import kotlin.math.abs

/** The anchors of a draggable: each value with its position in pixels along the drag axis. */
class Frame(positions: Map<*, *>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val positions: Map<Any?, Float> = positions as Map<Any?, Float>

    /** The value's position, or NaN when it has no anchor. */
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    /** positionOf, under the name a layout of the anchors calls. */
    fun toFloat(value: Any?): Float = positionOf(value)

    fun closest(offset: Float): Any? = positions.minByOrNull { abs(offset - it.value) }?.key

    /** The closest anchor at or above the offset (searchUpwards), or at or below it. */
    fun closestInDirection(offset: Float, searchUpwards: Boolean): Any? =
        positions.filter { if (searchUpwards) it.value >= offset else it.value <= offset }
            .minByOrNull { abs(offset - it.value) }?.key

    fun minPosition(): Float = positions.values.minOrNull() ?: Float.NaN

    /** As an animation's frame (Compose's AnimationScope): the animated value as a state. */
    @JvmField var state: MutableState<Any?>? = null

    /** Whether the frame's animation was asked to stop (notifyChanged, AnimationScope.cancelAnimation). */
    @JvmField var cancelled: Boolean = false

    fun notifyChanged() {
        cancelled = true
    }
}
