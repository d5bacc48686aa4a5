package unnamed

import android.graphics.Bitmap
import android.util.LruCache
import kotlin.coroutines.CoroutineContext

/**
 * What page images are rendered with: OpenCV loaded once (initializer), the scanner's enhance
 * (filter), a cache of decoded source bitmaps by path, corners and size, and the dispatcher the
 * decoding runs on. decode is TaskContinuation's kind 12: decode, warp, rotate, enhance, scale.
 */
class PageImageDecoder(
    @JvmField val initializer: ScannerLifecycle,
    @JvmField val filter: DocumentScanner,
    @JvmField val dispatcher: CoroutineContext,
) {
    /** Source bitmaps, weighed in KiB, up to an eighth of the heap. */
    @JvmField
    val bitmapCache: LruCache<String, Bitmap> =
        object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }

    /** Runs on the caller's context; callers switch to dispatcher first. */
    suspend fun decode(request: DecodeRequest): Bitmap =
        TaskContinuation(this, request, null, 12.toByte()).invokeSuspend(Unit) as Bitmap
}
