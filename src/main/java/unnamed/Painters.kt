package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** Painters made from loaded images. */
object Painters {
    /** The painter of a loaded image: its bitmap as a drawable with the context's density. */
    @JvmStatic
    fun toPainter(image: ImageData, context: Context): Drawable = BitmapDrawable(context.resources, image.bitmap)

    /** rememberVectorPainter: the icon paints itself (a vector icon is its own painter). */
    @JvmStatic
    fun rememberVector(icon: VectorIcon, composer: Composer): VectorIcon = icon
}
