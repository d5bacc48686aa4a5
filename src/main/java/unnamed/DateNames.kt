package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateNames {
    /** A document name from a date and time, e.g. "2026-12-14 10.03". */
    @JvmStatic
    fun format(time: LocalDateTime): String = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH.mm", Locale.ROOT))
}
