package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File

/** An image to decode (Coil's ImageSource): the file that holds it. */
class ImageInput(@JvmField val file: File)

/** Whether a decoded image is turned by its EXIF orientation (Coil's ExifOrientationStrategy), by its mime type. */
fun interface DecodeStrategy {
    fun respectsOrientation(mimeType: String?): Boolean
}

/** A decoded image and whether it was sampled down from its full size (Coil's DecodeResult). */
class DecodedResult(@JvmField val image: BitmapResource, @JvmField val isSampled: Boolean)

/**
 * ImageDecoder's header callback of a BitmapLoader: a software bitmap, scaled down to fit the
 * loader's target size when that is given in pixels (flag set when it is).
 */
class HeaderListener(@JvmField val loader: BitmapLoader, @JvmField val flag: Flag) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        val width = info.size.width
        val height = info.size.height
        val scale = BitmapDecoding.scale(loader.options, width, height)
        if (scale < 1.0) {
            decoder.setTargetSize(Math.max(1, Math.round(width * scale).toInt()), Math.max(1, Math.round(height * scale).toInt()))
            flag.value = true
        }
    }
}

/** The Action of kind 6 over a BitmapLoader: decodes its file (its kind 0, BitmapFactory). */
fun Action(owner: BitmapLoader, kind: Int): () -> DecodedResult = { BitmapDecoding.decodeFile(owner) }

/** The decode steps of BitmapLoader. */
object BitmapDecoding {
    /** How much an image of width x height is scaled to fit the options' target size (at most 1; 1 for an undefined size). */
    @JvmStatic
    fun scale(options: DecodeOptions, width: Int, height: Int): Double {
        val targetWidth = options.size.width
        val targetHeight = options.size.height
        if (targetWidth !is PixelDimension || targetHeight !is PixelDimension) return 1.0
        val scale = Math.min(targetWidth.px.toDouble() / width, targetHeight.px.toDouble() / height)
        return Math.min(1.0, scale)
    }

    /** Decodes a BitmapLoader's file (kind 0) with BitmapFactory, sampled down to its target size and turned by its EXIF orientation. */
    @JvmStatic
    fun decodeFile(loader: BitmapLoader): DecodedResult {
        val file = (loader.source as ImageInput).file
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeFile(file.path, bounds)
        val options = android.graphics.BitmapFactory.Options()
        val degrees = if ((loader.resource as DecodeStrategy).respectsOrientation(bounds.outMimeType)) {
            when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } else 0
        val turned = degrees == 90 || degrees == 270
        val scale = if (bounds.outWidth > 0 && bounds.outHeight > 0) scale(loader.options, if (turned) bounds.outHeight else bounds.outWidth, if (turned) bounds.outWidth else bounds.outHeight) else 1.0
        var sample = 1
        while (scale * sample * 2 <= 1.0) sample *= 2
        options.inSampleSize = sample
        var bitmap: Bitmap = android.graphics.BitmapFactory.decodeFile(file.path, options)
            ?: throw IllegalStateException("BitmapFactory returned a null bitmap for " + file)
        if (degrees != 0) {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return DecodedResult(BitmapResource(bitmap), sample > 1)
    }
}
