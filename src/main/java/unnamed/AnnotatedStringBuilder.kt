package unnamed

/** An annotated string's builder: starts with a text, b appends one, e gives the result. */
class AnnotatedStringBuilder(start: AnnotatedString) {
    private val builder = StringBuilder(start.text)

    fun b(text: AnnotatedString) {
        builder.append(text.text)
    }

    fun e(): AnnotatedString = AnnotatedString(builder.toString())
}
