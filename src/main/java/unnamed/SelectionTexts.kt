package unnamed

/** A text field value's parts around its selection: D the selected text, F up to n characters before it, E up to n after it. */
object SelectionTexts {
    @JvmStatic
    fun D(value: x54.Value): AnnotatedString = AnnotatedString(value.a.text.substring(f74.f(value.b), f74.max(value.b)))

    @JvmStatic
    fun F(value: x54.Value, n: Int): AnnotatedString {
        val start = f74.f(value.b)
        return AnnotatedString(value.a.text.substring(maxOf(0, start - n), start))
    }

    @JvmStatic
    fun E(value: x54.Value, n: Int): AnnotatedString {
        val end = f74.max(value.b)
        return AnnotatedString(value.a.text.substring(end, minOf(value.a.text.length, end + n)))
    }
}
