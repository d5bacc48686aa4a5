package unnamed

import kotlin.math.sqrt

/** An offset: x and y as float bits packed into one long (x high, y low). */
class TimeValue2(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun xOf(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        @JvmStatic
        fun yOf(offset: Long): Float = Float.fromBits(offset.toInt())

        /** A copy with one coordinate set to value: mask 1 keeps x, mask 2 keeps y. */
        @JvmStatic
        fun unpack(offset: Long, value: Float, mask: Int): Long =
            pack(if (mask and 1 != 0) xOf(offset) else value, if (mask and 2 != 0) yOf(offset) else value)

        @JvmStatic
        fun add(a: Long, b: Long): Long = pack(xOf(a) + xOf(b), yOf(a) + yOf(b))

        @JvmStatic
        fun minus(a: Long, b: Long): Long = pack(xOf(a) - xOf(b), yOf(a) - yOf(b))

        /** a minus b. */
        @JvmStatic
        fun combine(a: Long, b: Long): Long = minus(a, b)

        /** The offset times factor. */
        @JvmStatic
        fun scale(factor: Float, offset: Long): Long = pack(xOf(offset) * factor, yOf(offset) * factor)

        /** The offset divided by divisor (by its length gives its direction). */
        @JvmStatic
        fun withComponent(divisor: Float, offset: Long): Long = pack(xOf(offset) / divisor, yOf(offset) / divisor)

        /** The offset's length. */
        @JvmStatic
        fun toFloat(offset: Long): Float = sqrt(xOf(offset) * xOf(offset) + yOf(offset) * yOf(offset))
    }
}
