package unnamed

import java.text.NumberFormat
import java.util.Locale

/** File sizes as text, with the rules of the first commit's Long.formatSize (MiscUtils.kt): KB, or MB from 999500 bytes. */
object Formatters {
    @JvmStatic
    fun formatFileSize(bytes: Long): String = formatFileSizeFor(bytes, Locale.getDefault())

    @JvmStatic
    fun formatFileSizeFor(bytes: Long, locale: Locale): String = if (bytes >= 999500L) {
        NumberFormat.getNumberInstance(locale).apply { maximumFractionDigits = 1 }.format(Math.round(bytes / 100000.0) / 10.0) + " MB"
    } else {
        NumberFormat.getIntegerInstance(locale).format(Math.max(1L, Math.round(bytes / 1000.0))) + " KB"
    }
}
