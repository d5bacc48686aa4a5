/*
 * One coroutine body class carrying three bodies, chosen by variant: 0 repeats an action for as
 * long as a lifecycle stays in a given state, 1 collects a holder's flow into a ValueCollector,
 * and 2 runs a recompose loop until its frame work ends. The constructors write their captured
 * values into the slots first through fifth, and create copies those slots into a new instance
 * bound to the completion. For variants 0 and 2, create also stores the receiver in first. Variant
 * 2 then reuses first and second for its job and observer handle, so that a resume after
 * suspension can finish the teardown.
 */
package unnamed

import android.content.Context

/**
 * invoke and create both switch on variant, so every instance has to come from one of the three
 * constructors below.
 */
class ScopedLaunchBody : CoroutineLambda, Lambda2 {
    @JvmField
    var invoked: Boolean = false

    // Selects which of the three lambda bodies this instance runs.
    @JvmField
    val variant: Byte

    /**
     * Variant 0 uses this for the channel receiver and variant 1 for the flow holder; variant 2
     * uses it for the scope receiver and later for the runner job.
     */
    @JvmField
    var first: Any? = null

    /**
     * Variant 2 stores its observer handle here just before suspending.
     */
    @JvmField
    var second: Any? = null

    /**
     * The last three slots are fixed at construction and keep their meaning across suspension.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        holder: FlowHolder,
        controller: Controller,
        scope: Scope,
        uiState: UiState,
        context: Context,
        completion: Continuation
    ) : super(2, completion) {
        variant = 1
        first = holder
        second = controller
        third = scope
        fourth = uiState
        fifth = context
    }

    constructor(
        lifecycle: LifecycleRef,
        state: LifecycleState,
        emitter: Emitter,
        action: Action,
        completion: Continuation
    ) : super(2, completion) {
        // first stays null here, because create fills it with the receiver.
        variant = 0
        second = lifecycle
        third = state
        fourth = emitter
        fifth = action
    }

    constructor(
        loop: RecomposeLoop,
        frameSource: FrameSource,
        clock: ClockRef,
        completion: Continuation
    ) : super(2, completion) {
        variant = 2
        third = loop
        fourth = frameSource
        fifth = clock
    }

    /**
     * Each branch casts the receiver to the type its body expects, then runs a fresh instance from
     * create with a unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.VALUE
        return when (variant.toInt()) {
            0 -> {
                val receiver = p1 as ChannelScope
                (create(p2 as Continuation, receiver) as ScopedLaunchBody).invokeSuspend(unit)
            }
            1 -> {
                val receiver = p1 as Scope
                (create(p2 as Continuation, receiver) as ScopedLaunchBody).invokeSuspend(unit)
            }
            else -> {
                val receiver = p1 as Scope
                (create(p2 as Continuation, receiver) as ScopedLaunchBody).invokeSuspend(unit)
            }
        }
    }

    /**
     * Variant 1 keeps its FlowHolder in first, so the receiver is not stored there; it is not
     * needed by that body.
     */
    public override fun create(completion: Continuation, value: Any?): Continuation {
        val fifth = this.fifth
        val fourth = this.fourth
        val third = this.third
        when (variant.toInt()) {
            0 -> {
                val body = ScopedLaunchBody(second as LifecycleRef, third as LifecycleState, fourth as Emitter, fifth as Action, completion)
                body.first = value
                return body
            }
            1 -> return ScopedLaunchBody(first as FlowHolder, second as Controller, third as Scope, fourth as UiState, fifth as Context, completion)
            else -> {
                val body = ScopedLaunchBody(third as RecomposeLoop, fourth as FrameSource, fifth as ClockRef, completion)
                body.first = value
                return body
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val unit = UnitValue.VALUE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val receiver = first as ChannelScope
                    val lifecycle = second as LifecycleRef
                    val state = third as LifecycleState
                    val body = RepeatBody(fourth as Emitter, fifth as Action, receiver, null)
                    invoked = true
                    // An INITIALIZED target state is rejected before any work is launched.
                    if (state == LifecycleState.INITIALIZED) {
                        Logger.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    // An already destroyed lifecycle completes at once with unit and never starts
                    // the repeat block.
                    val outcome: Any? = if (lifecycle.state == LifecycleState.DESTROYED) {
                        unit
                    } else {
                        val scoped = Launcher.runScoped(LifecycleBlock(lifecycle, state, body, null, 2), this)
                        // Any non-suspended result of runScoped becomes unit, so the caller either
                        // suspends or finishes with unit.
                        if (scoped !== suspended) unit else scoped
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val flow = (first as FlowHolder).flow
                    val collector = ValueCollector(second as Controller, third as Scope, fourth as UiState, fifth as Context, 1)
                    // Set before collect can suspend, so the resume only checks the result and
                    // returns unit.
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.VALUE
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasInvoked = invoked
                val job: JobRef
                val observerHandle: ObserverHandle
                if (!wasInvoked) {
                    ResultHelper.throwOnFailure(result)
                    // The job of the receiver's context becomes the loop's runner, and the
                    // teardown later compares against it.
                    job = CoroutineBuilders.job((first as Scope).coroutineContext())
                    val loop = third as RecomposeLoop
                    // Every check and the runnerJob claim sit under the same lock, so two
                    // concurrent starts cannot both claim the loop.
                    synchronized(loop.stateLock) {
                        val cause = loop.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // Any state ordered at or before ShuttingDown refuses a start.
                        if ((loop.stateFlow.getValue() as LoopState).compareTo(LoopState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (loop.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        loop.runnerJob = job
                        if (loop.deriveStateLocked() != null) {
                            ComposeErrors.raise("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer is registered after a global snapshot advance, and the list is
                    // replaced under Snapshots.lock rather than changed in place.
                    val observer = ObserverLambda(third as RecomposeLoop, 11)
                    Snapshots.advanceGlobal(Snapshots.globalAction)
                    synchronized(Snapshots.lock) {
                        Snapshots.applyObservers = ListUtils.plus(Snapshots.applyObservers, observer)
                    }
                    observerHandle = ObserverHandle(observer)
                    val info = (third as RecomposeLoop).info
                    // Appends this loop's info to the shared ordered set of running loops.
                    do {
                        val registry = RecomposeLoop.runningRecomposers
                        val current = registry.getValue() as OrderedSet
                        val none = Sentinels.NONE
                        val links = current.links
                        // The set is kept as a doubly linked map of first, last and neighbour
                        // entries. Example: the set {A} adds B; A's entry becomes (NONE, B), B
                        // gets (A, NONE) and the new set runs from A to B. An info that is already
                        // present leaves the set unchanged, which also ends the loop without a
                        // CAS.
                        val updated: OrderedSet = if (links.containsKey(info)) {
                            current
                        } else if (current.isEmpty()) {
                            val newLinks = links.put(info, LinkEntry(none, none))
                            OrderedSet(info, info, newLinks)
                        } else {
                            val last = current.lastElement
                            val lastEntry = links.get(last) as LinkEntry
                            val newLinks = links.put(last, LinkEntry(lastEntry.previous, info)).put(info, LinkEntry(last, none))
                            OrderedSet(current.firstElement, info, newLinks)
                        }
                    } while (current !== updated && !registry.compareAndSet(current, updated))
                } else {
                    if (!wasInvoked) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHandle = second as ObserverHandle
                    job = first as JobRef
                }
                try {
                    // On the first run, every scope entry in each known composition's slot table
                    // that still has an owner is invalidated, before the frame body starts.
                    if (!wasInvoked) {
                        val loop = third as RecomposeLoop
                        // The list of compositions is taken under stateLock, and the walk over it
                        // runs after the lock is released.
                        val compositions = synchronized(loop.stateLock) {
                            loop.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            for (slot in (compositions.get(i) as CompositionNode).slotTable.slots) {
                                val scopeEntry: ScopeEntry? = if (slot is ScopeEntry) slot else null
                                if (scopeEntry != null) {
                                    val owner = scopeEntry.owner
                                    if (owner != null) {
                                        owner.invalidate(scopeEntry, null)
                                    }
                                }
                            }
                        }
                        val body = RecomposeBody(fourth as FrameSource, fifth as ClockRef, null, 3)
                        // job and handle are saved before suspending, because the resume branch
                        // reads them back from first and second.
                        first = job
                        second = observerHandle
                        invoked = true
                        if (Launcher.runScoped(body, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultHelper.throwOnFailure(result)
                    }
                } catch (e: Throwable) {
                    observerHandle.dispose()
                    val loop = third as RecomposeLoop
                    synchronized(loop.stateLock) {
                        // The claim is cleared only while it still belongs to this job, so a newer
                        // runner is left in place.
                        if (loop.runnerJob === job) {
                            loop.runnerJob = null
                        }
                        if (loop.deriveStateLocked() != null) {
                            ComposeErrors.raise("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    InfoRegistry.unregister((third as RecomposeLoop).info)
                    throw e
                }
                // Normal completion runs the same teardown as the failure path, in the same order.
                observerHandle.dispose()
                val loop = third as RecomposeLoop
                synchronized(loop.stateLock) {
                    if (loop.runnerJob === job) {
                        loop.runnerJob = null
                    }
                    if (loop.deriveStateLocked() != null) {
                        ComposeErrors.raise("called outside of runRecomposeAndApplyChanges")
                    }
                }
                InfoRegistry.unregister((third as RecomposeLoop).info)
                return UnitValue.VALUE
            }
        }
    }
}
