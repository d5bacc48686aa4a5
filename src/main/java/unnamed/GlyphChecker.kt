package unnamed

import android.text.TextPaint

/** Whether the system font draws a text itself (emoji2's DefaultGlyphChecker), with paint. */
class GlyphChecker(@JvmField val paint: TextPaint) {
    companion object {
        /** A builder per thread for the text measured. */
        @JvmField
        val builderCache = ThreadLocal<StringBuilder>()
    }
}
