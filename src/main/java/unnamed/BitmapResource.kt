package unnamed

import android.graphics.Bitmap

/**
 * A fetched image held as a bitmap.
 */
class BitmapResource(val bitmap: Bitmap)
