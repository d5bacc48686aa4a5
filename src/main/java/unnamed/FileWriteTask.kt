package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A launched block (compiled: invoke(scope, continuation)), kind 5: a file spec (QsSpec) copied
 * to its target off the main thread, then text (name) shown on the message host.
 */
class FileWriteTask(
    @JvmField val context: Context,
    @JvmField val spec: Any?,
    @JvmField val host: Any?,
    @JvmField val name: String?,
    @JvmField val target: Any?,
    @JvmField val completion: Continuation?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            val file = (spec as QsSpec).file
            withContext(Dispatchers.IO) {
                this@FileWriteTask.context.contentResolver.openOutputStream((target as OutputTarget).uri)?.use { out ->
                    file.inputStream().use { it.copyTo(out) }
                }
            }
            if (name != null) {
                (host as MessageHostState).showMessage(name)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation)
    }
}
