package unnamed

object FileNames {
    /** A document title with line breaks and surrounding spaces removed, at most 100 characters; null when nothing is left. */
    @JvmStatic
    fun sanitize(name: String): String? = name.replace(Regex("[\\r\\n\\t]+"), " ").trim().take(100).trim().ifEmpty { null }
}
