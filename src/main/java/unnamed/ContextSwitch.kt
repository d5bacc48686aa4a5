package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** kotlinx's withContextUndispatched: a block run on the calling thread under another context. */
object ContextSwitch {
    /**
     * Runs block on value with the elements' thread state installed (restored when it returns or
     * suspends); its frames see context and resume the caller's continuation.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runUndispatched(context: CoroutineContext?, value: Any?, elements: Any?, block: SuspendBlock?, continuation: kotlin.coroutines.Continuation<*>?): Any? {
        val ctx = context!!
        val caller = continuation as kotlin.coroutines.Continuation<Any?>
        val frame = object : kotlin.coroutines.Continuation<Any?> {
            override val context: CoroutineContext
                get() = ctx

            override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
        }
        val installed = elements as List<ThreadContextElement<Any?>>
        val saved = installed.map { it.updateThreadContext(ctx) }
        try {
            return block!!.invoke(value, frame)
        } finally {
            for (i in installed.indices.reversed()) {
                installed[i].restoreThreadContext(ctx, saved[i])
            }
        }
    }
}
