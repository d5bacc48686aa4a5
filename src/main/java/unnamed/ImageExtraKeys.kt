package unnamed

import android.graphics.Bitmap

/** The bitmap extras of an image request: its config, and whether RGB_565 and hardware bitmaps may be used. */
object ImageExtraKeys {
    @JvmField val BITMAP_CONFIG = ExtrasBag.Key(Bitmap.Config.ARGB_8888)
    @JvmField val ALLOW_RGB565 = ExtrasBag.Key(false)
    @JvmField val ALLOW_HARDWARE = ExtrasBag.Key(true)
}
