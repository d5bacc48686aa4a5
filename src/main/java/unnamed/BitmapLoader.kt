/*
 * Decodes an image in one of two ways, chosen by the constructor that built the loader and
 * recorded in state as kind 0 or 1. Every decode first takes a permit from the shared semaphore,
 * so the semaphore caps how many decodes run at once.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class BitmapLoader private constructor(
    val state: Byte,
    val source: Any?,
    val resource: Any?,
    val options: DecodeOptions,
    val lock: Semaphore,
) {
    constructor(
        source: ImageInput,
        options: DecodeOptions,
        lock: Semaphore,
        resource: DecodeStrategy,
    ) : this(0, source, resource, options, lock)

    constructor(
        source: ImageDecoder.Source,
        resource: AutoCloseable,
        options: DecodeOptions,
        lock: Semaphore,
    ) : this(1, source, resource, options, lock)

    // Kind 0 decodes in an interruptible block, kind 1 decodes its source through ImageDecoder
    suspend fun decode(): DecodedResult = when (state.toInt()) {
        0 -> lock.withPermit {
            runInterruptible(block = Action(this, 6))
        }
        else -> lock.withPermit {
            // use closes the held resource whether decoding returns or throws.
            val heldResource = resource as AutoCloseable
            heldResource.use {
                // The header listener fills this flag during decoding, and its value goes into the
                // result beside the bitmap.
                val flag = DecodeFlag()
                val bitmap: Bitmap =
                    ImageDecoder.decodeBitmap(source as ImageDecoder.Source, HeaderListener(this, flag))
                DecodedResult(BitmapResource(bitmap), flag.value)
            }
        }
    }
}
