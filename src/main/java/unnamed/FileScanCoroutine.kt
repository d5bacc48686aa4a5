/*
 * Builds a ScanResult from the renderer's document, or sends MissingSource and returns an empty
 * ScanResult when either the request or its document is null. Each document path becomes an
 * OutputFile carrying its size on disk and its file name. Ready pages decide the black-and-white
 * flag, and the size check runs only when optimizeSize is set.
 */
package unnamed

import java.io.File

class FileScanCoroutine(
    private val host: ScanModule,
) {
    suspend fun run(
        request: Renderer?,
        items: List<Page>,
        config: ExifResult,
        optimizeSize: Boolean,
    ): ScanResult {
        val source = request?.document
        if (request == null || source == null) {
            // Nothing to scan: report it and hand back an empty result.
            host.events.send(MissingSource)
            return ScanResult()
        }
        val uri = request.uri
        val files =
            source.paths
                .map { path ->
                    val file = File(path)
                    OutputFile(
                        file.length(),
                        path,
                        file.name,
                    )
                }
        val destination = config.description
        val allBw =
            items
                .filter { it.status == ItemState.READY }
                .let { ready -> ready.isNotEmpty() && ready.all { it.mode == EnhanceMode.BW } }
        val exceedJpg =
            if (optimizeSize) {
                val fits =
                    source.sizeLimit?.let { sizeLimit ->
                        val limit = sizeLimit.bytes
                        // JPG output with files checks every file against the limit; other
                        // formats, or no files, use the document's own withinLimit flag.
                        if (source.format == ExportFormat.JPG && files.isNotEmpty()) {
                            files.all { it.size <= limit }
                        } else {
                            source.withinLimit
                        }
                    }
                // Only an explicit false counts as exceeding; a missing sizeLimit gives null, so
                // exceedJpg stays false. Example: limit 500 with files of 400 and 600 bytes gives
                // fits false, so exceedJpg is true.
                fits == false
            } else {
                false
            }
        return ScanResult(
            completed = true,
            source = uri,
            document = source,
            files = files,
            exceedJpg = exceedJpg,
            destination = destination,
            allBw = allBw,
        )
    }
}
