package unnamed

/** File sizes as text: MiscUtils.kt's Long.formatSize in the default locale. */
object Formatters {
    @JvmStatic
    fun formatFileSize(bytes: Long): String = bytes.formatSizeDefaultLocale()

    /** formatFileSize under the name the text builders use (a size followed by their suffix). */
    @JvmStatic
    fun format(bytes: Long): String = formatFileSize(bytes)
}
