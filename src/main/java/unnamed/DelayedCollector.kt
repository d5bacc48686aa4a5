/*
 * Runs one of four small suspending jobs, chosen by kind, as a resumable state machine. invoke
 * builds a fresh copy through create and starts it with invokeSuspend, and step records which
 * awaited call a resume continues after. primary and secondary hold each kind's collaborators, and
 * saved carries a value across a suspension. Kind 0 waits for a job, then emits a press and its
 * release; kind 1 animates an engine's value by an offset; kind 2 runs a scope's pending task
 * before submitting a request; kind 3 replaces the press held in a ValueState, cancelling the
 * previous one first.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Only create and invoke start a run, and create produces an instance with step 0, so each run
 * moves forward on its own copy.
 */
class DelayedCollector : SuspendTask, SuspendFunction2 {

    val kind: Byte

    /**
     * saved is reused across kinds and steps: the ComposeScope for kind 2, the pending PressEnd or
     * MotionSpec across a suspension, or the holder or new press for kind 3. It is set to null
     * once no later step needs it.
     */
    var saved : Any? = null
    /**
     * position is the press position for kinds 0 and 3 and the offset added to the animation value
     * for kind 1; kind 2 only copies it in create.
     */
    val position : Long
    val primary : Any

    /**
     * secondary is the InteractionSink, MotionSpec or ScopeRequest. Kind 3 accepts a null sink, in
     * which case presses update the holder without being emitted.
     */
    val secondary : Any?
    var step : Byte = 0



    constructor(engine : Engine, spec : MotionSpec, position: Long, completion :Continuation<Unit>) : super (2, completion) {
        kind = 1
        this.primary = engine
        this.secondary = spec
        this.position = position

    }

    /**
     * The scope goes into saved, which step 0 of kind 2 reads to find the pending task.
     */
    constructor(scope : ComposeScope, position : Long, state : ScopeState, request : ScopeRequest, completion : Continuation<Unit>?) : super (2, completion) {
        kind = 2
        this.saved = scope
        this.position = position
        this.primary = state
        this.secondary = request
    }


    /**
     * Used for kinds 0 and 3 with the kind given explicitly; create turns any kind other than 0, 1
     * or 2 into 3.
     */
    constructor(target : Any, position : Long, sink : InteractionSink?, completion: Continuation<Unit>, kind : Byte ) : super(2, completion) {
        this.primary = target
        this.position = position
        this.secondary = sink
        this.kind = kind
    }

    /**
     * Every kind takes the same path: a copy is created with the given completion and run from
     * step 0 with Unit.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope
        val continuation = completion as Continuation<Unit>
        when(kind) {
            0.toByte() -> {
                return (create(continuation, scope) as DelayedCollector).invokeSuspend(Unit)
            }
            1.toByte() -> {
                return (create(continuation, scope) as DelayedCollector).invokeSuspend(Unit)
            }
            2.toByte() -> {
                return (create(continuation, scope) as DelayedCollector).invokeSuspend(Unit)

            }
            else -> {
                return (create(continuation, scope) as DelayedCollector).invokeSuspend(Unit)

            }

        }
    }

    /**
     * Copies primary, secondary and position, plus saved for kind 2, into a new instance with step
     * 0; receiver is not used.
     */
    override fun create(completion: Continuation<Unit>, receiver: Any?): Continuation<Unit> {
        val second = this.secondary
        val first = this.primary
        when (kind) {
            0.toByte() -> {
                val job = first as Awaitable
                val sink = second as InteractionSink
                return DelayedCollector(job, position, sink, completion, 0.toByte())
            }
            1.toByte() -> {
                return DelayedCollector(first as Engine, second as MotionSpec, position, completion)
            }
            2.toByte() -> {
                val scope = this.saved as ComposeScope
                val state = first as ScopeState
                val request = second as ScopeRequest
                return DelayedCollector(scope, position, state, request, completion)
            }
            else -> {
                val holder = first as ValueState
                val sink = second as InteractionSink?
                return DelayedCollector(holder, position, sink, completion, 3.toByte())
            }
        }
    }

    /**
     * Each branch first checks that step is one it sets itself; any other step goes to Logger.fail
     * and returns null.
     */
    override fun invokeSuspend(result: Any?) : Any? {
        when(this.kind) {
            0.toByte() -> {
                val sink = secondary as InteractionSink
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val current = step
                val release: PressEnd
                // Steps 0 and 1 share the start, but only step 0 awaits the job; step 1 is the
                // resume after that wait. The release is built together with the press and kept in
                // saved so a resume at step 2 can still emit it.
                if (current == 0.toByte() || current == 1.toByte()) {
                    ResultUtils.throwOnFailure(result)
                    if (current == 0.toByte()) {
                        val job = primary as Awaitable
                        step = 1
                        if (job.await(this) === suspended) {
                            return suspended
                        }
                    }
                    val press = PressStart(this.position)
                    release = PressEnd(press)
                    saved = release
                    step = 2
                    if (sink.emit(press, this) === suspended) {
                        return suspended
                    }
                } else if (current == 2.toByte()) {
                    release = saved as PressEnd
                    ResultUtils.throwOnFailure(result)
                } else if (current == 3.toByte()) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                } else {
                    Logger.fail("call to \'resume\' before \'invoke\' with coroutine")
                    return null
                }
                // saved is cleared and step moved to 3 before the release is emitted, so a resume
                // after that only checks the result.
                saved = null
                step = 3
                if (sink.emit(release, this) === suspended) {
                    return suspended
                }
                return unit

            }
            1.toByte() -> {
                val engine = primary as Engine
                val unit = Unit
                val animation: AnimatedValue = engine.animation
                val current = step
                val suspended = COROUTINE_SUSPENDED as Any
                if (current == 0.toByte()) {
                    ResultUtils.throwOnFailure(result)
                } else if (current != 1.toByte() && current != 2.toByte()) {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (current != 2.toByte()) {
                        var spec: MotionSpec
                        var running = false
                        if (current == 0.toByte()) {
                            val wasRunning = animation.isRunning.getValue() as Boolean
                            spec = secondary as MotionSpec
                            // While an animation is already running, a spec that is not a
                            // ContinuousSpec is replaced by DefaultMotion.
                            if (wasRunning) {
                                if (spec !is ContinuousSpec) {
                                    spec = DefaultMotion
                                }
                            }
                            running = animation.isRunning.getValue() as Boolean
                            // Only a stopped animation is snapped to the start vector, and the
                            // spec is kept in saved because the snap may suspend. A resume at step
                            // 1 leaves running false, so pending is cleared after a snap on both
                            // the direct and the resumed path.
                            if (!running) {
                                val start = PackedVector(this.position)
                                this.saved = spec
                                step = 1
                                if (animation.snapTo(this, start) === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            spec = saved as MotionSpec
                            ResultUtils.throwOnFailure(result)
                        }
                        if (!running) {
                            engine.pending.clear()
                        }
                        // The end point is the animation's current value offset by position, and
                        // FrameUpdate receives the same target.
                        val current2 = (animation.currentValue() as PackedVector)
                        val target = PackedVector.plus(current2.value, this.position)
                        val end = PackedVector(target)
                        val update = FrameUpdate(engine, target)

                        this.saved = null
                        this.step = 2
                        if (AnimatedValue.animateTo(animation, end, spec, update, this, 4) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }

                    // active and animating are reset only when animateTo completes; a
                    // CancellationException returns Unit without resetting them.
                    engine.active.setValue(false)
                    engine.animating = false
                } catch (e: CancellationException) {
                    return unit as Any
                }
                return unit as Any
            }
            2.toByte() -> {
                val current = this.step
                when {
                    current == (0).toByte() -> {
                        ResultUtils.throwOnFailure(result)
                        // A pending task on the scope is run first with this as its continuation,
                        // so the request is submitted only after that task; with no pending task
                        // the request is submitted at once.
                        val pending = (saved as ComposeScope).pendingTask
                        if (pending != null) {
                            this.step = 1
                            if (PendingTask(pending.owner, this, 0.toByte()).invokeSuspend(Unit) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED as Any
                            }
                        }
                    }
                    current == (1).toByte() -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    current == (2).toByte() -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                this.step = 2
                if ((primary as ScopeState).submit(secondary as ScopeRequest, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED as Any
                }
                return Unit
            }
            else -> {
                val sink = secondary as InteractionSink?
                val holder = primary as ValueState
                val suspended = COROUTINE_SUSPENDED as Any
                val current = step

                // Step 2 resumes after the new press was emitted and stores it. Step 1 resumes
                // after the cancel was emitted and clears the holder that was saved at that point.
                if (current == 2.toByte()) {
                    val press = saved as PressStart
                    ResultUtils.throwOnFailure(result)
                    holder.setValue(press)
                    return Unit
                } else if (current == 1.toByte()) {
                    val state = saved as ValueState
                    ResultUtils.throwOnFailure(result)
                    state.setValue(null)
                } else if (current == 0.toByte()) {
                    ResultUtils.throwOnFailure(result)
                    // An existing press in the holder is cancelled and cleared before a new one
                    // starts; with no sink the cancel is not emitted, but the holder is still
                    // cleared.
                    val previous = holder.getValue() as PressStart?
                    if (previous != null) {
                        val cancel = PressCancel(previous)
                        if (sink != null) {
                            this.saved = holder
                            step = 1
                            if (sink.emit(cancel, this) === suspended) {
                                return suspended
                            }
                        }
                        holder.setValue(null)
                    }
                } else {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The holder receives the new press only after its emission returns, or directly
                // when there is no sink.
                val press = PressStart(this.position)
                if (sink != null) {
                    this.saved = press
                    step = 2
                    if (sink.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                holder.setValue(press)
                return Unit

            }
        }
    }
}
