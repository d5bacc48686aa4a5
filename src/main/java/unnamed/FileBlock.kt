package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * Writes a file whole or not at all: the step writes into a sibling temporary file, which then
 * replaces the target.
 */
class FileBlock(@JvmField val target: File, @JvmField val step: TempFileStep) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        target.parentFile?.mkdirs()
        val partial = File(target.path + ".tmp")
        try {
            val written = partial.outputStream().use { step.write(it) }
            if (!partial.renameTo(target)) {
                throw IOException("Could not move $partial to $target")
            }
            return written
        } finally {
            partial.delete()
        }
    }
}
