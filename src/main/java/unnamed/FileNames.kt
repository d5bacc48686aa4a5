package unnamed

object FileNames {
    /** A document title with line breaks and surrounding spaces removed, at most 100 characters, a character of two halves not cut in two; null when nothing is left. */
    @JvmStatic
    fun sanitize(name: String): String? = name.replace(Regex("[\\r\\n\\t]+"), " ").trim().take(100).let { if (it.lastOrNull()?.isHighSurrogate() == true) it.dropLast(1) else it }.trim().ifEmpty { null }
}
