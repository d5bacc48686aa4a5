package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds a snapshot state seeded with initialValue and fills it from the first non-null value among
 * the sources, tried in list order. collect is a hand-resumable coroutine. For each source it
 * awaits firstOrNull, combines a non-null value with config into state and stops, or yields and
 * moves on. When the loop ends or throws, pending is cleared and continuation gets a StateUpdate.
 * That update carries the current value and whether the frame's context is still active.
 */
class ObservedState(
    val sources: List<*>,
    initialValue: Any?,
    val config: CombineSpec,
    options: StateOptions?,
    val continuation: Func1,
    token: StateToken?
) : ReadableState {

    /**
     * Starts at initialValue and is written at most once per collect, by the first non-null source
     * value.
     */
    val state: MutableValue = StateRuntime.mutableStateOf(initialValue)
    /**
     * Stays true until collect finishes or fails.
     */
    var pending = true

    override fun getValue(): Any? = state.value

    // resumable: label 1 waits for a source value, label 2 for the yield
    fun collect(completion: ContinuationFrame): Any? {
        // A frame with the sign bit set in its label is a resumption of this call. The bit is
        // cleared to recover the real label.
        val frame: CollectFrame = if (completion is CollectFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            CollectFrame(this, completion)
        }
        val result = frame.result
        val label = frame.label
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (label != 1 && label != 2) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val list: List<*>
            val size: Int
            var position: Int
            when (label) {
                0 -> {
                    list = sources
                    size = list.size
                    position = 0
                }
                // Label 1 resumes after firstOrNull suspended, so result is that source's first
                // value.
                1 -> {
                    size = frame.size
                    val previous = frame.position
                    val source = frame.source
                    list = frame.sourceList
                    ResultChecks.throwOnFailure(result)
                    if (result != null) {
                        state.value = Helpers.combine(config.operation, result, source, config.firstArgument, config.secondArgument)
                        // a non-null value ends the collection
                        position = size
                    } else {
                        // A null value takes the same path as the inline loop: save the position,
                        // yield, then advance.
                        frame.sourceList = list
                        frame.source = null
                        frame.position = previous
                        frame.size = size
                        frame.label = 2
                        val next = StateRuntime.yieldNow(frame)
                        if (next === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return next
                        }
                        position = previous + 1
                    }
                }
                else -> {
                    // Label 2 resumes after a yield. Its only job is to advance to the next
                    // source.
                    size = frame.size
                    val previous = frame.position
                    list = frame.sourceList
                    ResultChecks.throwOnFailure(result)
                    position = previous + 1
                }
            }
            // For example, with sources [A, B, C], A giving null and B giving 5: A leads to a
            // yield, and B is combined into state and breaks. C is never read. An empty list skips
            // the loop and reports initialValue.
            while (position < size) {
                val source = list[position] as StateSource
                // Waits for the source's first value, resuming at label 1 if it suspends.
                frame.sourceList = list
                frame.source = source
                frame.position = position
                frame.size = size
                frame.label = 1
                val value = suspend { source.firstOrNull() }.startCoroutineUninterceptedOrReturn(frame)
                if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value
                }
                if (value != null) {
                    state.value = Helpers.combine(config.operation, value, source, config.firstArgument, config.secondArgument)
                    break
                }
                frame.label = 2
                if (StateRuntime.yieldNow(frame) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                position++
            }
        } catch (e: Throwable) {
            val active = CoroutineChecks.isContextActive(frame.context)
            pending = false
            continuation.invoke(StateUpdate(state.value, active))
            throw e
        }
        val active = CoroutineChecks.isContextActive(frame.context)
        pending = false
        continuation.invoke(StateUpdate(state.value, active))
        return UnitValue.INSTANCE
    }
}
