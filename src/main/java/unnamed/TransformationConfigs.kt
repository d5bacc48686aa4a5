package unnamed

import android.graphics.Bitmap

/** The bitmap configs that transformations can work on. */
object TransformationConfigs {
    @JvmField val SUPPORTED = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
