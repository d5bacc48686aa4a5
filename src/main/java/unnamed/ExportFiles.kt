package unnamed

import java.io.File
import java.io.FileOutputStream

// Names and writing of export output files, used by PageCache.

/** Bytes a PDF adds around its JPEGs: header, catalog, page tree, info, xref and trailer, and per page three objects. */
fun pdfOverhead(pageCount: Int): Long = 1024L + 512L * pageCount

/**
 * Space an export needs: the work copies of the pages and the output, each at most the target (a JPG
 * export's target holds for each page's file) and at most 2 MB a page (a target above that makes nothing larger).
 */
fun estimateOutputBytes(pageCount: Int, params: ExportOptions): Long {
    val target = params.sizeLimit?.bytes ?: return 2L * 2_000_000L * pageCount
    return 2L * minOf(2_000_000L * pageCount, if (params.format == ExportFormat.JPG) target * pageCount else target)
}

/** Writes through block into a temporary file beside file, then renames it over file. */
suspend fun FileLocator.writeAtomically(file: File, block: suspend (File) -> Unit) {
    file.parentFile?.mkdirs()
    val temp = File(file.parentFile, file.name + ".tmp")
    try {
        block(temp)
        if (!temp.renameTo(file)) {
            temp.copyTo(file, overwrite = true)
        }
    } finally {
        temp.delete()
    }
}

/** Writes the pages (layout and JPEG file each) as a PDF titled title into target. */
fun renderPdf(target: File, title: String, pages: List<PageEntry>) {
    val written = FileOutputStream(target).use { out ->
        (ImageFileTask(title, ArrayList(pages), null, 3.toByte()).create(null, out) as ImageFileTask).invokeSuspend(Unit)
    }
    // The writer gives null when a page is not a JPEG with a frame header.
    checkNotNull(written) { "A page could not be embedded in the PDF" }
}
