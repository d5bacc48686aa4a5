package unnamed

/** File sizes as text: MiscUtils.kt's Long.formatSize in the default locale. */
object Formatters {
    @JvmStatic
    fun formatFileSize(bytes: Long): String = bytes.formatSizeDefaultLocale()
}
