package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Creates a new document for pages to come (split from StateHolder2, lines moved unchanged):
 * primary is the document store, secondary the settings (Factory).
 */
class DocumentCreator(@JvmField val primary: PageStore, @JvmField val secondary: Factory) {
    suspend fun requestPdf(
        str1: String
    ): Any? {
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
        val settings = FlowUtils.first((secondary as Factory).settings) as ExifResult
        // An explicit page size in settings wins. Otherwise the default for str1 is used.
        val pageSize = settings.orientation ?: PageSizes.defaultFor(str1)
        val options = ExportOptions(ExportFormat.PDF, pageSize, PageOrientation.AUTO, Margins.NONE, settings.source, null)
        // The export is named after the current local date and time.
        return (primary as PageStore).loadVersion(DateNames.format(time), options)
    }
}
