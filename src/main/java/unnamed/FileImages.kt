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
                scope.drawBitmapCentred(bitmap, crop)
            }
            scope.drawContent()
        }))
    }
}
