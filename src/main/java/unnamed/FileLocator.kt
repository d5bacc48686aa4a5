/*
 * Maps a book's pages to files in the app's private storage and runs the slower file tasks on the
 * given dispatcher. Page sources live at documents/<bookId>/src/<page>.jpg and outputs at
 * documents/<bookId>/out/<page>, both in the files directory, while temporary files go to
 * cache/work.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.CoroutineContext

class FileLocator(@JvmField val context: Context, val dispatcher: CoroutineContext) {

    suspend fun deleteDocument(bookId: String) {
        // Each suspend method hands a task object to Launcher.runOn with the dispatcher and
        // suspends until that task ends.
        Launcher.runOn(dispatcher, TaskContinuation(this, bookId, null, 8))
    }

    suspend fun renameDocument(oldId: String, newId: String) {
        Launcher.runOn(dispatcher, ImageFileTask(this, oldId, newId, null, 4))
    }

    fun getFreeSpace(): Long = context.getFilesDir().getUsableSpace()

    fun createWorkFile(prefix: String, extension: String): File {
        val cache = context.getCacheDir()
        val workDir = File(cache, "work")
        // File.createTempFile throws IOException when the directory does not exist, so the
        // directory is created first. The prefix must be at least three characters long.
        workDir.mkdirs()
        return File.createTempFile(prefix, ".$extension", File(context.getCacheDir(), "work"))
    }

    fun getOutputFile(bookId: String, pageName: String): File {
        val files = context.getFilesDir()
        val root = File(files, "documents")
        // Example: book "b1" and page "p2" give files/documents/b1/out/p2, with no extension
        // added.
        val docDir = File(root, TextConcat.join(bookId, "/out/", pageName))
        return docDir
    }

    fun getSourceFile(bookId: String, pageName: String): File {
        val files = context.getFilesDir()
        val root = File(files, "documents")
        val docDir = File(root, "$bookId/src/" + pageName + ".jpg")
        return docDir
    }

    suspend fun clearWorkFiles() {
        Launcher.runOn(dispatcher, ClearWorkFilesStep(this, null, 0))
    }

    /** getSourceFile under the name the page fetcher calls. */
    fun resolve(bookId: String, pageName: String): File = getSourceFile(bookId, pageName)

    /** renameDocument deletes a page's source file (ImageFileTask kind 4); under the name the importer calls. */
    suspend fun deleteFile(bookId: String, pageName: String) = renameDocument(bookId, pageName)
}
