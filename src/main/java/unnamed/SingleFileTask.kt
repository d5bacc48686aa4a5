package unnamed

import android.net.Uri

/** Copies one exported file into the document the user chose (uri). */
class SingleFileTask(
    @JvmField val store: PageStore,
    @JvmField val file: java.io.File,
    @JvmField val uri: String,
    @JvmField val variant: Byte,
) : () -> OperationResult {
    override fun invoke(): OperationResult = try {
        store.copyFileToUri(file, Uri.parse(uri))
        SuccessResult(uri)
    } catch (e: Exception) {
        FailureResult(e)
    }
}
