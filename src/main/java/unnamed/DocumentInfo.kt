package unnamed

import java.time.Instant

/** The last export of a document: its files, size and page count, and how it compared with its size target. */
class DocumentInfo(
    @JvmField val format: ExportFormat,
    @JvmField val paths: List<String>,
    @JvmField val size: Long,
    @JvmField val pageCount: Int,
    @JvmField val sizeLimit: SizeLimit?,
    @JvmField val withinLimit: Boolean?,
    @JvmField val createdAt: Instant,
) {
    /** The kind of file it is (a PDF is one file, JPG one per page): its format. */
    val type: ExportFormat get() = format
}
