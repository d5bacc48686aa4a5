package unnamed

/** An annotated string's builder: starts with a text, b appends one, e gives the result. */
class ig(start: kg) {
    private val builder = StringBuilder(start.text)

    fun b(text: kg) {
        builder.append(text.text)
    }

    fun e(): kg = kg(builder.toString())
}
