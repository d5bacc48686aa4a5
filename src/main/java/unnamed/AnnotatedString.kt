package unnamed

/** A plain annotated string (AnnotatedString): its text is U. */
class AnnotatedString(text: String) : AnnotatedText(text) {
    val U: String get() = text
}
