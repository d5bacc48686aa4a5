package unnamed

/** Text with styled ranges (an annotated string); spanStyles is null when it has none. */
class StyledText(@JvmField val spanStyles: List<StyledRange>?, text: String) : AnnotatedText(text) {
    constructor(text: String) : this(null, text)

    override fun equals(other: Any?): Boolean =
        other is StyledText && other.text == text && other.spanStyles == spanStyles

    override fun hashCode(): Int = text.hashCode() * 31 + (spanStyles?.hashCode() ?: 0)

    override fun toString(): String = text
}
