package unnamed

import android.graphics.BitmapFactory
import java.io.File

/** An image file drawn in the node's bounds, centred, cropped (crop) or fitted; nothing for a file that doesn't decode. */
object FileImages {
    @JvmStatic
    fun fileImage(file: File, modifier: Modifier, crop: Boolean, composer: Composer, changed: Int) {
        composer.startReplaceGroup(file.path.hashCode())
        val key = file.path + "@" + file.lastModified()
        var slot = composer.rememberedValue()
        if (slot !is kotlin.Pair<*, *> || slot.first != key) {
            slot = kotlin.Pair(key, BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = 4 }))
            composer.updateRememberedValue(slot)
        }
        composer.endReplaceGroup()
        val bitmap = (slot as kotlin.Pair<*, *>).second as android.graphics.Bitmap?
        Updater.spacer(composer, modifier.then(Modifier.Draw { scope ->
            if (bitmap != null) {
                val sx = scope.width / bitmap.width
                val sy = scope.height / bitmap.height
                val scale = if (crop) maxOf(sx, sy) else minOf(sx, sy)
                val dw = bitmap.width * scale / 2f
                val dh = bitmap.height * scale / 2f
                val cx = scope.width / 2f
                val cy = scope.height / 2f
                scope.drawBitmap(bitmap, cx - dw, cy - dh, cx + dw, cy + dh)
            }
            scope.drawContent()
        }))
    }
}
