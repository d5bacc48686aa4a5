package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Copies a request's content URI into a work file (ImageFileTask's copy body). A file URI is a
 * picture the capture took into cacheDir/work/capture: a work file too, removed once read.
 */
class ImportTask(@JvmField val source: ContentSource, @JvmField val request: UriRequest, @JvmField val file: File) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        suspendCoroutineUninterceptedOrReturn { ImageFileTask(source, request, file, it).invoke(scope, it) }
    } finally {
        val uri = Uri.parse(request.source.uri)
        if (uri.scheme == "file") File(uri.path!!).delete()
    }
}
