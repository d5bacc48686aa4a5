package unnamed

import java.io.File

/** Deletes what is left in cacheDir/work, the import and export work files of a run cut off. */
class ClearWorkFilesStep(val locator: FileLocator, val completion: Continuation?, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        File(locator.context.cacheDir, "work").listFiles()?.forEach { it.deleteRecursively() }
        return Unit
    }
}
