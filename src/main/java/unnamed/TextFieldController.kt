package unnamed

/**
 * A text field's state: its value (text, packed selection), how offsets map into the shown text
 * and its layout once laid out.
 */
class TextFieldController(@JvmField val offsetMapping: OffsetMapping) {
    @JvmField var value: EditingState = EditingState("", 0L, null)
    @JvmField var layoutState: TextLayoutState? = null

    fun textValue(): EditingState = value

    /** The value as a field's value with styled text (EditorValue). */
    fun currentValue(): EditorValue = EditorValue(StyledText(value.text), value.selection, value.composition)

    /** Where a new value goes (onValueChange): by default it becomes the value. */
    @JvmField var valueSink: ValueSink = ValueSink { next ->
        val edited = next as EditorValue
        value = EditingState(edited.text.text, edited.selection, edited.composition)
    }

    /** The selection the text service last suggested. */
    @JvmField var lastSelection: TextSelection? = null

    companion object {
        /** The value of text with selection (packed start and end). */
        @JvmStatic
        fun withSelection(text: StyledText, selection: Long): EditorValue = EditorValue(text, selection, null)
    }
}

/** Takes a text field's new value. */
fun interface ValueSink {
    fun update(value: Any?)
}

/** Holds a text field's last layout. */
class TextLayoutState {
    @JvmField var result: TextLayout? = null

    fun layoutResult(): TextLayout? = result
}

/**
 * A text layout: its paragraph; as the platform layout's wrapper (Compose's android TextLayout),
 * the layout (f) and its lines: f(offset) the line of an offset, e its visible end, h its top, d
 * its bottom.
 */
class TextLayout(@JvmField val paragraph: TextParagraph) {
    @JvmField val f: android.text.Layout = paragraph.layout

    fun f(offset: Int): Int = f.getLineForOffset(offset)

    fun e(line: Int): Int = f.getLineVisibleEnd(line)

    fun h(line: Int): Float = f.getLineTop(line).toFloat()

    fun d(line: Int): Float = f.getLineBottom(line).toFloat()
}

/** A laid-out paragraph of text (its input and the platform layout of it). */
class TextParagraph(@JvmField val input: ParagraphInput, @JvmField val layout: android.text.Layout) {
    /** The cursor's rectangle before [offset]: a line at the offset's x, the height of its line. */
    fun cursorRect(offset: Int): RectBounds {
        val line = layout.getLineForOffset(offset)
        val x = layout.getPrimaryHorizontal(offset).toInt()
        return RectBounds(x, layout.getLineTop(line), x, layout.getLineBottom(line))
    }

    /** The offset nearest to a point of the paragraph. */
    fun offsetAt(x: Float, y: Float): Int = layout.getOffsetForHorizontal(layout.getLineForVertical(y.toInt()), x)
}

/** What a paragraph was laid out from. */
class ParagraphInput(@JvmField val text: TextContent)

/** A text's characters. */
class TextContent(@JvmField val content: String)

/** A text range packed as start (high 32 bits) and end (low 32 bits). */
class TextSpan(@JvmField val packed: Long) {
    companion object {
        /** The empty range at the start. */
        @JvmField val sentinel = TextSpan(0L)

        /** Whether the range is empty (its start is its end). */
        @JvmStatic
        fun isCollapsed(range: Long): Boolean = RangePacking.start(range) == RangePacking.end(range)
    }
}
