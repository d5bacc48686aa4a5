package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.withContext

class BitmapDiskFetcher(
    private val context: FetchContext,
    private val scopeHolder: PageImageDecoder,
    private val fileResolver: FileLocator
) : BitmapFetcher {

    /**
     * Decodes the page's source file on the holder's dispatcher and reports the result as coming
     * from disk, with a known mime type.
     */
    override suspend fun fetch(): DataFetchResult {
        val page = context.page
        val sourceFile = fileResolver.resolve(page.documentId, page.sourceId)

        // The decoded thumbnail goes to the bitmap cache, at the size the fetch context asks for.
        val eb = DecodeRequest(
            page = page,
            file = sourceFile,
            maxSize = context.maxSize,
            skipCache = false
        )

        // Decoding runs on the holder's own coroutine context
        val bitmap: Bitmap = withContext(scopeHolder.dispatcher) {
            scopeHolder.decode(eb)
        }

        return DataFetchResult(
            resource = BitmapResource(bitmap),
            isMimeTypeKnown = true,
            dataSource = DataSource.DISK
        )
    }
}
