package unnamed

/**
 * A value an anchored drag state derives from its offset: kind 0 the target (the one dragged
 * toward, else the anchor the offset would settle on), kind 1 the anchor closest to the offset.
 */
class OffsetStep(@JvmField val state: Config3, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val current = (state.currentValue as MutableBool).getValue()
        val offset = (state.offsetValue as FloatState).read()
        return when (kind.toInt()) {
            0 -> (state.targetValue as MutableBool).getValue()
                ?: if (offset.isNaN()) current else state.computeTarget(offset, 0.0f, current)
            else -> if (offset.isNaN()) current else state.getAnchors().closest(offset) ?: current
        }
    }
}
