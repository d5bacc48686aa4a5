package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** A rendered bitmap that can be encoded as JPEG; closing it recycles the bitmap. */
class PreviewBitmap(@JvmField val bitmap: Bitmap) : AutoCloseable {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height

    fun encode(quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }

    override fun close() {
        bitmap.recycle()
    }
}
