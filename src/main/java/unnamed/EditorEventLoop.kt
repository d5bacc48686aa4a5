package unnamed

import java.util.Collections
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * MultiCaseSuspendLambda's case 20, the page editor's event loop that PageViewModel launches: each
 * change sent on its events channel (a Pair of PageId and the page's settings) is written to the
 * store. The channel keeps only the latest change, so a fast slider writes only as often as the
 * store keeps up.
 */
class EditorEventLoop : q14, xe1 {
    /**
     * False on the first entry into t, so the body starts. It is set to true just before the first
     * suspending call, so a later resume goes down the resume branch and does not start the body
     * again.
     */
    @JvmField
    var started = false
    @JvmField
    val caseIndex: Byte
    @JvmField
    var captured: Any? = null

    constructor(
        captured: Any?,
        completion: Continuation?,
        caseIndex: Byte
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    override fun f(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation
        return (q(continuation, coroutineScope) as EditorEventLoop).t(unit)
    }

    override fun q(completion: Continuation, value: Any?): Continuation = EditorEventLoop(captured as PageViewModel, completion, 20)

    override fun t(result: Any?): Any? {
        // The default returned when a body finishes without suspending.
        var outcome: Any? = Unit
        val coroutineSuspended = th0.COROUTINE_SUSPENDED
        return when (caseIndex) {
            20.toByte() -> {
                val owner = captured as PageViewModel
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    started = true
                    val block: suspend () -> Unit = {
                        coroutineScope {
                            owner.events.inner.receiveAsFlow().collect { change ->
                                val pair = change as Pair
                                owner.documentRepository.store.insertPages(Collections.singletonMap(pair.first as PageId, pair.second as PageSettings))
                            }
                        }
                    }
                    val launched = block.startCoroutineUninterceptedOrReturn(this)

                    if (launched === coroutineSuspended) outcome = coroutineSuspended
                }
                outcome
            }
            else -> outcome
        }
    }
}
