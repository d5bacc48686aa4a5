package unnamed

/**
 * A text field's selection manager (TextFieldSelectionManager), as its cut reads it: the value
 * (l(): the text and the selection), whether it can be edited (h()), where a changed value goes
 * (c), the handles shown (r sets them), its state (a: e, the toolbar is to be hidden) and the
 * clipboard (g).
 */
class x54(@JvmField var value: Value, @JvmField val c: ValueSink, @JvmField val editable: Boolean, @JvmField val g: Any?) {
    @JvmField val a = State()
    @JvmField var handleState: vi1 = vi1.None

    fun l(): Value = value

    fun h(): Boolean = editable

    fun r(state: vi1) {
        handleState = state
    }

    /** A text field's value: its text (a) and selection (b, a packed range). */
    class Value(@JvmField val a: AnnotatedString, @JvmField val b: Long)

    /** Where the field's changed value goes (onValueChange: j). */
    fun interface ValueSink {
        fun j(value: Value)
    }

    class State {
        @JvmField var e: Boolean = false
    }

    companion object {
        /** A value of text with selection. */
        @JvmStatic
        fun b(text: AnnotatedString, selection: Long): Value = Value(text, selection)
    }
}
