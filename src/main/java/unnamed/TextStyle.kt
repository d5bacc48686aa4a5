package unnamed

/** A text style: the span's style (colour, size, weight, family, letter spacing...), the line height and its style. */
data class TextStyle(
    @JvmField val span: SpanStyleValue,
    @JvmField val lineHeight: Long = TextUnitValues.UNSPECIFIED,
    @JvmField val lineHeightStyle: TextEmphasis? = null,
) {
    companion object {
        /**
         * copy() with the arguments callers pass: where bit i of mask is set (colour 0, font size 1,
         * weight 2, family 5, letter spacing 7, line height 17, line-height style 20) base's value stays.
         */
        @JvmStatic
        fun a(
            base: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
            letterSpacing: Long, lineHeight: Long, lineHeightStyle: TextEmphasis?, mask: Int,
        ): TextStyle {
            val s = base.span
            val span = s.copy(
                color = if (mask and 1 != 0) s.color else color,
                fontSize = if (mask and 2 != 0) s.fontSize else fontSize,
                fontWeight = if (mask and 4 != 0) s.fontWeight else fontWeight?.let { FontWeightValue(it.weight) },
                fontFamily = if (mask and 32 != 0) s.fontFamily else fontFamily,
                letterSpacing = if (mask and 128 != 0) s.letterSpacing else letterSpacing,
            )
            return TextStyle(
                span,
                if (mask and (1 shl 17) != 0) base.lineHeight else lineHeight,
                if (mask and (1 shl 20) != 0) base.lineHeightStyle else lineHeightStyle,
            )
        }
    }
}
