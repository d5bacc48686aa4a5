package unnamed

/** The parts of a text field's value around its selection (Compose's getTextBeforeSelection and getTextAfterSelection). */
object TextValueUtils {
    /** Up to maxChars characters before the selection, with their styles. */
    @JvmStatic
    fun textBeforeSelection(value: EditorValue, maxChars: Int): StyledText {
        val start = TextRangeBox.minIndex(value.selection)
        return slice(value.text, maxOf(0, start - maxChars), start)
    }

    /** Up to maxChars characters after the selection, with their styles. */
    @JvmStatic
    fun textAfterSelection(value: EditorValue, maxChars: Int): StyledText {
        val end = maxOf(RangePacking.start(value.selection), RangePacking.end(value.selection))
        return slice(value.text, end, minOf(value.text.text.length, end + maxChars))
    }

    /** The characters from start to end, each style range cut to them and moved to the new start. */
    private fun slice(text: StyledText, start: Int, end: Int): StyledText {
        val ranges = text.spanStyles
            ?.filter { it.start < end && it.end > start }
            ?.map { StyledRange(maxOf(it.start, start) - start, minOf(it.end, end) - start, it.item) }
        return StyledText(if (ranges.isNullOrEmpty()) null else ranges, text.text.substring(start, end))
    }
}
