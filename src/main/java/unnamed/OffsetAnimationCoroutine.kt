/*
 * Runs a fling along the scroll axis, starting from that axis's component of a packed available
 * velocity, then writes the leftover velocity back into holder. It is a resumable state machine:
 * the first run saves its locals in fields and may suspend inside fling, and a later resume
 * restores those fields and finishes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetAnimationCoroutine(
    @JvmField val logic: ScrollLogic,
    @JvmField val holder: LongHolder,
    @JvmField val available: Long,
    completion: Resumable?
) : SuspendBlock(2, completion), TwoArgFunction {

    lateinit var savedLogic: ScrollLogic

    lateinit var savedHolder: LongHolder

    @JvmField
    var savedValue: Long = 0L

    @JvmField
    var started: Boolean = false

    // Holds the scroll scope before the fling and the scroll logic while suspended.
    @JvmField
    var slot: Any? = null

    /**
     * Builds a fresh copy bound to the given scroll target and runs it at once.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val target = scope as ScrollTarget
        return (create(completion as Resumable?, target) as OffsetAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        // The target goes into slot, and invokeSuspend reads it as a ScrollTarget on first entry.
        val block = OffsetAnimationCoroutine(logic, holder, available, completion)
        block.slot = value
        return block
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val horizontal = ScrollAxis.Horizontal
        val startValue: Long
        val velocityHolder: LongHolder
        val scrollLogic: ScrollLogic
        val receiver: ScrollLogic
        // Resumed after fling suspended: the locals are restored from the saved fields, and
        // outcome now holds the fling result.
        if (started) {
            startValue = savedValue
            velocityHolder = savedHolder
            scrollLogic = savedLogic
            receiver = slot as ScrollLogic
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val scope = slot as ScrollTarget
            scrollLogic = logic
            val adapter = ScrollTargetAdapter(scrollLogic, scope)
            val behavior = scrollLogic.flingBehavior
            velocityHolder = holder
            startValue = velocityHolder.value
            val axis = scrollLogic.axis
            // Takes x or y from the packed available value according to the axis, and
            // adjustDirection orients it before the fling.
            val initialVelocity = scrollLogic.adjustDirection(
                if (axis == horizontal) PackedVelocity.x(available) else PackedVelocity.y(available)
            )
            // Everything is saved before fling, because after a suspension the resume sees only
            // these fields.
            slot = scrollLogic
            savedLogic = scrollLogic
            savedHolder = velocityHolder
            savedValue = startValue
            started = true
            outcome = behavior.fling(adapter, initialVelocity, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            receiver = scrollLogic
        }
        // The fling result is oriented back and written into the axis component of a copy of
        // startValue, with 0 in the other component.
        val remaining = receiver.adjustDirection((outcome as Number).toFloat())
        velocityHolder.value = if (scrollLogic.axis == horizontal) {
            PackedVelocity.copy(startValue, remaining, 0.0f, 2)
        } else {
            PackedVelocity.copy(startValue, 0.0f, remaining, 1)
        }
        return Unit
    }
}
