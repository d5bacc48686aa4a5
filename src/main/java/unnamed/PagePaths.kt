package unnamed

object PagePaths {
    /** The export file names for [title]: one PDF, or one JPG per page. */
    @JvmStatic
    fun build(type: ExportFormat, title: String, count: Int): List<String> =
        if (type == ExportFormat.PDF) listOf(pdfFileName(title)) else List(count) { imageFileName(title, it) }
}

fun pdfFileName(title: String): String = safeName(title) + ".pdf"

/** Page i of a JPG export: "<title>_<i+1>.jpg". */
fun imageFileName(title: String, i: Int): String = safeName(title) + "_" + (i + 1) + ".jpg"

private fun safeName(title: String): String = title.replace(Regex("[\\\\/:*?\"<>|]"), "_").ifBlank { "document" }
