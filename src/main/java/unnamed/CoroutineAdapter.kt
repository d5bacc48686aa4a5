/*
 * Adapts one collector interface to three flow behaviours, with source, target and context meaning
 * different things for each kind. For kind 0, source is a Holder of the last launched job, target
 * is the scope and context is the block to launch. For kind 1, source is a shared counter, target
 * is the downstream collector and context is passed on to emitAbort. For kind 2, source is a
 * coroutine context and target is that context's thread elements. Kinds 0 and 1 keep their
 * suspension state in their own continuation frames, recognised by the sign bit of label.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext
import unnamed.FlowHandler as Collector

/**
 * Collector with three behaviours selected by [kind]:
 * 0 cancels the previously launched job and launches a new one for each value,
 * 1 forwards values until the shared counter reaches two and then aborts,
 * 2 forwards values inside the captured coroutine context.
 */
class CoroutineAdapter : Collector {
    /**
     * kind selects the branch in invoke, and the constructor used decides which field layout
     * applies.
     */
    val kind: Byte
    val source: Any?
    val target: Any?
    val context: Any?

    constructor(collector: Collector, coroutineContext: CoroutineContext) {
        // This constructor always produces kind 2. It works out the context's thread elements
        // once, so each emission can run inside that context.
        kind = 2
        source = coroutineContext
        target = ThreadContextUtil.elementsOf(coroutineContext)
        context = SuspendBlock(collector, null, 17.toByte())
    }

    constructor(serializable: Serializable?, target: Any?, context: Any?, kind: Byte) {
        this.kind = kind
        source = serializable
        this.target = target
        this.context = context
    }

    override fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        var current = value
        var outcome: Any? = null
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val holder = source as Holder
                // Reuse the continuation when it is resumed, otherwise start a new frame.
                val frame = if (continuation is AdapterContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // A set sign bit marks a frame that is resuming this call; it is cleared
                    // before the state is read.
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    AdapterContinuation(this, continuation)
                }
                val frameResult = frame.result
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    current = frame.savedValue
                    ResultUtils.throwOnFailure(frameResult)
                } else {
                    ResultUtils.throwOnFailure(frameResult)
                    // Any previous job is cancelled and joined before the new launch. The value is
                    // saved in the frame so it survives a suspension at join.
                    val job = holder.value as Job2?
                    if (job != null) {
                        job.cancel(JobCancelledException())
                        frame.savedValue = value
                        frame.label = 1
                        if (job.join(frame) === suspended) {
                            return suspended
                        }
                    }
                }
                val scope = target as CoroutineScope?
                val block = LaunchedBlock(context as TwoArgFunction?, current, scope, null, 1.toByte())
                // UNDISPATCHED starts the block on the current thread up to its first suspension;
                // the new job replaces the old one in holder, ready for the next value.
                holder.value = Launcher.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1)
                outcome = unit
                return outcome
            }

            1 -> {
                val frame = if (continuation is CountingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    CountingContinuation(this, continuation)
                }
                val frameResult = frame.result
                val state = frame.label
                if (state == 0) {
                    ResultUtils.throwOnFailure(frameResult)
                    // The counter lives outside this adapter, so every adapter sharing the
                    // IntHolder adds to the same count. The first value is forwarded; from the
                    // second (count 2) emitAbort is called and suspension is always reported.
                    val count = ++(source as IntHolder).value
                    val collector = target as Collector
                    if (count >= 2) {
                        frame.label = 2
                        Launcher.emitAbort(collector, value, context, frame)
                        return suspended
                    }
                    frame.label = 1
                    if (collector.invoke(value, frame) === suspended) {
                        return suspended
                    }
                } else {
                    // Labels 1 and 2 both resume by checking the result and returning Unit.
                    if (state != 1 && state != 2) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(frameResult)
                }
                outcome = unit
                return outcome
            }

            else -> {
                // Any non-suspended result from the context switch is reported as Unit.
                val switched = ContextSwitch.runUndispatched(source as CoroutineContext?, value, target, context as SuspendBlock?, continuation)
                return if (switched === suspended) switched else unit
            }
        }
    }
}
