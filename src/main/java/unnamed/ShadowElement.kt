package unnamed

import android.graphics.Paint
import android.graphics.RectF

/** A length in dp (Compose's Dp); compare orders two of them (Dp.compareTo). */
class DpValue(@JvmField val value: Float) {
    override fun equals(other: Any?): Boolean = other is DpValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmStatic
        fun compare(a: Float, b: Float): Int = a.compareTo(b)
    }
}

/** The colour of shadows (Compose's DefaultShadowColor: black), packed. */
object ShadowColor {
    @JvmField val DEFAULT: Long = 0xFF000000L shl 32
}

/**
 * Modifier.shadow: a shadow of shape below what follows, by elevation (dp) in the ambient colour, and
 * what follows clipped to its bounds when clip is set.
 */
data class ShadowElement(
    @JvmField val elevation: Float,
    @JvmField val shape: OutlineShape,
    @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long,
    @JvmField val spotColor: Long,
) : Modifier.Draw {
    override fun draw(scope: DrawScope) {
        val offset = scope.toPx(elevation) / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = (0x33 shl 24) or (DrawScope.argb(ambientColor) and 0xFFFFFF)
        val radius = if (shape is CornerShape) scope.toPx(shape.topStart.dp) else 0f
        scope.canvas.drawRoundRect(RectF(0f, offset, scope.width, scope.height + offset), radius, radius, paint)
        val count = scope.canvas.save()
        if (clip) scope.canvas.clipRect(0f, 0f, scope.width, scope.height)
        scope.drawContent()
        scope.canvas.restoreToCount(count)
    }
}
