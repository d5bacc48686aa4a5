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

/** The title with the characters a file name can't hold replaced, cut to 200 bytes (a name holds at most 255, with "_100.jpg.tmp"). */
private fun safeName(title: String): String {
    var name = title.replace(Regex("[\\\\/:*?\"<>|]"), "_").ifBlank { "document" }
    while (name.toByteArray().size > 200) name = name.dropLast(if (name.last().isLowSurrogate()) 2 else 1)
    return name
}
