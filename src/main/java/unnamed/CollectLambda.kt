/*
 * Implements four coroutine bodies in one suspend-lambda class, picked by kind: animating a value
 * toward a target and then reporting it to a callback, applying a share command to a shared
 * target, running a host block on the immediate main dispatcher, and running a session block on
 * the session's dispatcher before removing a listener. invoke never runs the receiver itself; it
 * asks create for a fresh copy and starts that copy with invokeSuspend. create copies the captured
 * slots and, for kinds 1 and 2, stores the call argument in value, while kinds 0 and 3 keep the
 * captured value. label tells a resumed call to skip past the single suspension point.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A single class serves all four bodies, so every field is typed Any? and cast per kind inside
 * create and invokeSuspend.
 */
class CollectLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Set once the body has been started; a later call resumes after the suspension point.
    @JvmField
    var label: Boolean = false

    // Selects which of the lambda bodies this instance runs.
    @JvmField
    val kind: Byte

    /**
     * Captured slot whose type depends on kind: an AnimatedValue for kind 0, a FlowSource for kind
     * 1, a Host for kind 2 and a Session otherwise; first and third are cast in the same per-kind
     * way.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    var value: Any? = null

    /**
     * Used by create for kinds 0 and 3, which carry the captured value into the copy instead of
     * taking the call argument.
     */
    constructor(
        value: Any?,
        second: Any?,
        first: Any?,
        third: Any?,
        completion: Continuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.value = value
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Used for kinds 1 and 2; value stays null until create assigns the call argument right after
     * construction.
     */
    constructor(
        second: Any?,
        first: Any?,
        third: Any?,
        completion: Continuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Each branch differs only in the type it casts the argument to, so an argument of another
     * non-null type fails here with a ClassCastException before any body runs.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val scope = argument as CoroutineScope?
                return (create(completion as Continuation?, scope) as CollectLambda).invokeSuspend(unit)
            }
            1 -> {
                val command = argument as ShareCommand?
                return (create(completion as Continuation?, command) as CollectLambda).invokeSuspend(unit)
            }
            2 -> {
                val scope = argument as CoroutineScope?
                return (create(completion as Continuation?, scope) as CollectLambda).invokeSuspend(unit)
            }
            else -> {
                val scope = argument as CoroutineScope?
                return (create(completion as Continuation?, scope) as CollectLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * The three captured slots are read once and passed through unchanged, so every copy shares
     * the same target objects as the template instance.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val third = this.third
        val first = this.first
        val second = this.second
        when (kind.toInt()) {
            // The value parameter is ignored here; the copy animates toward the value captured by
            // this instance.
            0 -> return CollectLambda(
                this.value,
                second as AnimatedValue?,
                first as MutableValueHolder?,
                third as MutableValueHolder?,
                completion,
                0
            )
            1 -> {
                // Only third is passed uncast, because kind 1 compares it against a marker object
                // or emits it as it is.
                val lambda = CollectLambda(second as FlowSource?, first as SharedTarget?, this.third, completion, 1)
                lambda.value = value
                return lambda
            }
            2 -> {
                val lambda = CollectLambda(second as Host?, first as HostState?, third as HostCallback?, completion, 2)
                lambda.value = value
                return lambda
            }
            else -> return CollectLambda(
                this.value as SessionRef?,
                second as Session?,
                first as Tracker?,
                third as Listener?,
                completion,
                3
            )
        }
    }

    /**
     * Each branch first checks label: if it is set, the branch only rethrows a failed resume
     * result and then falls through to the code after its suspension point; if it is clear, the
     * branch runs from the top.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val first = this.first
        val third = this.third
        val second = this.second
        when (kind.toInt()) {
            0 -> {
                val animated = second as AnimatedValue
                val started = label
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // If the target already equals value, the branch returns at once, and the
                    // callback is not called.
                    if (Equality.areEqual(value, animated.target.getValue())) {
                        return unit
                    }
                    val target = value
                    // The spec is read from its holder when the animation starts, so the current
                    // holder content at that moment is used.
                    val spec = (first as MutableValueHolder).getValue() as AnimSpec?
                    label = true
                    // label is set before the call so that, if animateTo suspends, the resume
                    // skips straight to the callback step.
                    if (AnimatedValue.animateTo(animated, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read after the animation ends, so whichever callback the holder
                // has at that point receives the final current value.
                val callback = (third as MutableValueHolder).getValue() as ValueCallback?
                if (callback != null) {
                    callback.invoke(animated.currentValue())
                }
                return unit
            }
            1 -> {
                val target = first as SharedTarget
                val command = value as ShareCommand?
                val started = label
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The ordinal picks the action: 0 collects the upstream flow into the target
                    // and suspends, 1 does nothing and returns Unit, and 2 resets the target's
                    // replay cache or emits third; any other ordinal reaches the no-branch logger.
                    // A null command throws a NullPointerException here.
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val upstream = second as FlowSource
                        // The command is cleared before the collection suspends, so this instance
                        // no longer refers to it while collecting.
                        value = null
                        label = true
                        if (upstream.collect(target, this) === suspended) {
                            return suspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger.noWhenBranchMatched()
                            return null
                        }
                        // The marker means there is nothing to emit, so the replay cache is reset
                        // instead.
                        if (third === Markers.noValue) {
                            target.resetReplayCache()
                        } else {
                            target.tryEmit(third)
                        }
                    }
                }
                return unit
            }
            2 -> {
                val started = label
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The scope received through create is passed into the block, so the work on
                    // the main dispatcher can refer to the caller's scope.
                    val scope = value as CoroutineScope?
                    val dispatcher = MainDispatcher.INSTANCE.immediate
                    val block = ContextLambda(
                        second as Host?,
                        first as HostState?,
                        scope,
                        third as HostCallback?,
                        null,
                        1
                    )
                    label = true
                    if (Launcher.withContext(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val listener = third as Listener?
                val tracker = first as Tracker
                val session = second as Session
                val started = label
                var error: Throwable? = null
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    throwOnFailure(result)
                    // The scope is taken from the session's own context and is only stored when
                    // the reference has a holder.
                    val holder = (value as SessionRef).holder as ScopeHolder?
                    if (holder != null) {
                        holder.scope = Launcher.scopeOf(session.context)
                    }
                    // The try block captures any failure so that the listener is still removed
                    // before the error is rethrown.
                    try {
                        label = true
                        val block = SessionBlock(session, null)
                        val job = FlowOps.jobOf(context)
                        var outcome: Any? = Launcher.withContext(session.dispatcher, SessionLambda(session, block, job, null), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // This line runs both after normal completion and after a captured failure, but
                // not when throwOnFailure at the start of a first run throws.
                tracker.registrations().remove(listener)
                if (error != null) {
                    throw error
                }
                return unit
            }
        }
    }
}
