package unnamed

object PagePaths {
    /** The export file names for [title]: one PDF, or one JPG per page. */
    @JvmStatic
    fun build(type: ExportFormat, title: String, count: Int): List<String> =
        if (type == ExportFormat.PDF) listOf(pdfFileName(title)) else List(count) { imageFileName(title, it) }
}
