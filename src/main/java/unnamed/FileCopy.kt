package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/** Moves [file] to the name [target] in its folder (an export renamed with its document); gives the file at its new place. */
class FileCopy(val file: File, val target: String, val completion: Continuation?, val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val moved = File(file.parentFile, target)
        if (moved == file || !file.exists()) return file
        if (!file.renameTo(moved)) throw IOException("Unable to rename $file to $moved")
        return moved
    }
}
