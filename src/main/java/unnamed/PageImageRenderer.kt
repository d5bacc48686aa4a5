package unnamed

import android.graphics.Bitmap
import java.io.File
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Renders a page as an export needs it (ThumbnailCache's kind 3, which R8 had merged into it, moved
 * out unchanged): the page decoded, warped, rotated and enhanced by the page renderer, at the
 * export's DPI on its paper size less the margins.
 */
class PageImageRenderer {
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(jo1: PageImageDecoder, y: FileLocator, z: ExportOptions) {
        this.primary = jo1
        this.secondary = y
        this.tertiary = z
    }

    suspend fun renderThumbnail(ds: Page, i1: Int): PreviewBitmap {
        val z = this.tertiary as ExportOptions
        var b = z.paperSize
        // FIT has no fixed page size, so A4 dimensions stand in for sizing.
        if (b == PageSize.FIT) {
            b = PageSize.A4
        }
        // Dimensions are treated as 1/72-inch units and i1 as dots per inch. Example: a longest
        // side of 842 with a margin of 36 at i1=150 gives ceil(770/72*150) = 1605.
        val i3 = ceil((Math.max(b.width, b.height) - 2.0f * z.margin.value) / 72.0f * i1).toInt()
        val file: File = (this.secondary as FileLocator).getSourceFile(ds.documentId, ds.sourceId)
        val jo1 = this.primary as PageImageDecoder
        val eb = DecodeRequest(ds, file, i3, true)
        val bitmap = withContext(jo1.dispatcher, TaskContinuation(jo1, eb, null, 12.toByte()) as suspend CoroutineScope.() -> Any?) as Bitmap
        return PreviewBitmap(bitmap)
    }
}
