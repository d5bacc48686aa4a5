/*
 * Creates a new document of mimeType, named after each file, in the folder that treeUri grants,
 * copies the file into it and gives the new documents' URIs, in the files' order, as a
 * SuccessResult.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/** Copies the exported files, as new documents of type mimeType, into the folder the user chose (treeUri). */
class MultiFileTask(
    @JvmField val treeUri: String,
    @JvmField val files: List<java.io.File>,
    @JvmField val store: PageStore,
    @JvmField val mimeType: String,
    @JvmField val variant: Byte,
) : () -> OperationResult {
    override fun invoke(): OperationResult = try {
        val tree = Uri.parse(treeUri)
        // createDocument needs a document URI as parent, so the tree's root document id turns the
        // tree URI into one.
        val folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
        val resolver = (store.source as Context).contentResolver
        val saved = files.map { file ->
            val target = DocumentsContract.createDocument(resolver, folder, mimeType, file.name)
                ?: throw java.io.IOException("Can't create " + file.name)
            store.copyFileToUri(file, target)
            target.toString()
        }
        SuccessResult(saved)
    } catch (e: Exception) {
        FailureResult(e)
    }
}
