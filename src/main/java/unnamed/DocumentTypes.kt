package unnamed

object DocumentTypes {
    /** The MIME type of the files of an export of this format. */
    @JvmStatic
    fun nameOf(format: ExportFormat): String = when (format) {
        ExportFormat.PDF -> "application/pdf"
        ExportFormat.JPG -> "image/jpeg"
    }
}
