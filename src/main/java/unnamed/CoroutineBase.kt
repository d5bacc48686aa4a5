package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A continuation frame whose invokeSuspend runs one step of a state machine, given the value it
 * was resumed with (a failure as [ResultFailure]). As in the standard library's frames, a
 * finished frame hands its outcome straight on to a completion of the same kind, and a
 * resumption from outside goes through the context's interceptor (the dispatcher).
 */
abstract class CoroutineBase(private val completion: Continuation?) : Continuation {
    private var intercepted: Continuation? = null

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultFailure(it) } ?: result.getOrNull()
        val interceptor = context[ContinuationInterceptor] ?: return run(raw)
        val target = intercepted ?: interceptor.interceptContinuation(object : Continuation {
            override val context: CoroutineContext
                get() = this@CoroutineBase.context

            override fun resumeWith(result: Result<Any?>) =
                run(result.exceptionOrNull()?.let { ResultFailure(it) } ?: result.getOrNull())
        }).also { intercepted = it }
        target.resumeWith(result)
    }

    // Runs this frame and, as long as each finishes, the frames of the same kind it completes.
    private fun run(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val next = current.completion!!
            val outcome = try {
                current.invokeSuspend(param).also { if (it === CoroutineSingletons.COROUTINE_SUSPENDED) return }
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            if (next is CoroutineBase) {
                current = next
                param = outcome
            } else {
                next.resumeWith(if (outcome is ResultFailure) Result.failure(outcome.exception) else Result.success(outcome))
                return
            }
        }
    }
}
