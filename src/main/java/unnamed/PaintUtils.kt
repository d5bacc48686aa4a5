/*
 * Reports whether the paint's typeface can draw the given text.
 */
package unnamed

import android.graphics.Paint

/** Paint checks. */
object PaintUtils {
    @JvmStatic
    fun hasGlyph(paint: Paint, text: String): Boolean = paint.hasGlyph(text)
}
