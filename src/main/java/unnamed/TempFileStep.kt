package unnamed

import java.io.File
import java.io.OutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Turns an imported work file into a page's JPEG written to a stream: decoded, turned upright,
 * at most 3508 px on its long side, quality 95 (ImageFileTask's decode body); kind is the
 * compiled lambda's tag.
 */
class TempFileStep(@JvmField val source: ContentSource, @JvmField val file: File, @JvmField val kind: Int) {
    suspend fun write(out: OutputStream): Any? =
        suspendCoroutineUninterceptedOrReturn { ImageFileTask(source.holder, file, out, null, 0.toByte()).create(it, null).let { task -> (task as ImageFileTask).invokeSuspend(Unit) } }
}
