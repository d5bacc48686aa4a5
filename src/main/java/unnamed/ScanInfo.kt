package unnamed

import java.time.Instant

/**
 * A document's last export (the out_* columns): format, output files, total size, page count,
 * the size target asked for ([color]) and whether it was met ([flagged]), and when it was made.
 */
data class ScanInfo(
    val type: ExportFormat,
    val paths: List<String>,
    val fileSize: Long,
    val pageCount: Int,
    val color: SizeLimit?,
    val flagged: Boolean?,
    val createdAt: Instant,
) {
    companion object {
        @JvmStatic
        fun copyWithPaths(scan: ScanInfo, paths: List<String>) = scan.copy(paths = paths)
    }
}
