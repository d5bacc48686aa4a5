package unnamed

/** A text field's value (Compose's TextFieldValue): its text, selection and composition (packed ranges; no composition: null). */
class EditorValue(@JvmField val text: StyledText, @JvmField val selection: Long, @JvmField val composition: Long?) {
    /** The text, as the paste reads it. */
    val styledText: StyledText
        get() = text
}
