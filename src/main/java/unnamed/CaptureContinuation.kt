/*
 * Fetches the entries for one capture stage within a bound range from a CacheSettings source,
 * waits for all of them, then calls the listener's onComplete with null. invoke starts a fresh
 * copy made by create, so each run has its own state. invokeSuspend is a resumable state machine:
 * label records which step to continue at, and savedTarget carries the listener across each
 * suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CaptureContinuation(
    val callback: Listener,
    completion: Continuation<Any?>?,
    val source: CacheSettings,
    val lowerBound: Int,
    val upperBound: Int,
    val variant: Byte
) : SuspendLambda(2, completion), SuspendFunction2 {

    var savedTarget: Listener? = null

    // Resume point: 0 = not started, 1 = awaiting fetch, 2 = awaiting completion
    var label: Byte = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = invoke(scope as CoroutineScope, continuation as Continuation<Unit>)

    fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(continuation, scope) as CaptureContinuation).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        CaptureContinuation(
            callback,
            completion as Continuation<Any?>,
            source,
            lowerBound,
            upperBound,
            (if (variant.toInt() == 0) 0 else 1).toByte()
        )

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        var target: Listener? = callback
        var fetched: Any?

        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    target = savedTarget
                    ResultUtils.throwOnFailure(result)
                    target!!.onComplete(null)
                    return Unit
                }
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = savedTarget
            ResultUtils.throwOnFailure(result)
            fetched = result
        } else {
            ResultUtils.throwOnFailure(result)
            // Variant 0 handles the post-capture stage, variant 1 the pre-capture stage
            val stage = if (variant.toInt() == 0) CaptureStage.POST_CAPTURE else CaptureStage.PRE_CAPTURE
            val list = ArrayUtils.listOf(stage)
            // The listener and label must be stored before fetch, so that a resume after
            // suspension continues at the fetched-result branch.
            savedTarget = target
            label = 1
            // Passing this as the continuation lets fetch either return the collection at once or
            // return COROUTINE_SUSPENDED and resume later with it.
            fetched = source.fetch(list, lowerBound, upperBound, 1, null, this)
            if (fetched === suspended) {
                return suspended
            }
        }

        val collection = fetched as Collection<*>
        savedTarget = target
        // Setting label to 2 before awaitAll lets a later resume go straight to the onComplete
        // call.
        label = 2
        if (JsonUtils.awaitAll(collection, this) === suspended) {
            return suspended
        }

        target!!.onComplete(null)
        return Unit
    }
}
