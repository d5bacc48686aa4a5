package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Copies a request's content URI into a work file (ImageFileTask's copy body). */
class ImportTask(@JvmField val source: ContentSource, @JvmField val request: UriRequest, @JvmField val file: File) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { ImageFileTask(source, request, file, it).invoke(scope, it) }
}
