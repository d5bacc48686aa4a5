/*
 * DispatchCoroutine is one suspend lambda class that carries seven bodies, chosen by variant, each
 * a state machine in invokeSuspend. A run goes through invoke, which calls create to build a fresh
 * instance with the same captured values and then starts that instance, so every run has its own
 * state. The state byte records the suspension point to resume at, while data and first hold the
 * locals that must survive a suspension. A body returns COROUTINE_SUSPENDED whenever a call it
 * awaits suspends, and it reaches illegalState for any state it does not expect.
 */
package unnamed

import java.util.Objects

class DispatchCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resumption point: 0 means not started yet, and each variant gives its own meaning to the
     * higher values.
     */
    var state: Byte = 0
    val variant: Byte
    /**
     * Scratch slot for values needed after a suspension: a pending Throwable, an iterator, an
     * output holder, the scope passed to create, or the view model for variant 3.
     */
    var data: Any? = null
    var first: Any? = null
    val second: Any?

    constructor(o: Any?, cg: Continuation?, variant: Byte) : super(2, cg) {
        this.variant = variant
        when (variant) {
            4.toByte() -> this.second = o
            2.toByte() -> this.second = o
            else -> this.second = o
        }
    }

    constructor(o: Any?, o1: Any?, cg: Continuation?, variant: Byte) : super(2, cg) {
        this.variant = variant
        when (variant) {
            5.toByte() -> { this.first = o; this.second = o1 }
            6.toByte() -> { this.first = o; this.second = o1 }
            else -> { this.first = o; this.second = o1 }
        }
    }

    /**
     * Fixes variant 3. data holds the view model, and first and second hold the two strings passed
     * to submit.
     */
    constructor(bl: FormViewModel, s: String, s1: String, cg: Continuation?) : super(2, cg) {
        variant = 3
        data = bl
        first = s
        second = s1
    }

    override operator fun invoke(o: Any?, o1: Any?): Any? {
        // o is the receiver and o1 the completion. create builds a new instance, so this
        // instance's state is never reused by invoke.
        return (create(o1 as Continuation?, o) as DispatchCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(cg: Continuation?, o: Any?): Continuation? { return when (variant) {
        5.toByte() -> {
            // Only variant 5 keeps the receiver passed to create, storing it in data as the scope
            // given later to its function. Variants 2 and 4 copy only second, and an unknown
            // variant is rebuilt as variant 6.
            DispatchCoroutine(first, second, cg, 5.toByte()).also { it.data = o }
        }
        4.toByte() -> DispatchCoroutine(second, cg, 4.toByte())
        3.toByte() -> DispatchCoroutine(data as FormViewModel, first as String, second as String, cg)
        0.toByte() -> DispatchCoroutine(first, second, cg, 0.toByte())
        6.toByte() -> DispatchCoroutine(first, second, cg, 6.toByte())
        1.toByte() -> DispatchCoroutine(first, second, cg, 1.toByte())
        2.toByte() -> DispatchCoroutine(second, cg, 2.toByte())
        else -> DispatchCoroutine(first, second, cg, 6.toByte())
    } }

    override fun invokeSuspend(o: Any?): Any? {
        when (variant) {
            // Loads an image for the painter. With a preview handler present, the handler produces
            // the painter state directly (state 1). Otherwise the fetcher runs the request (state
            // 2), and the LoadResult is turned into a success or error state.
            0.toByte() -> {
                val b0 = second as PainterInput
                val a0 = first as ImagePainter
                val th: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val b1 = state.toInt()
                var result = o
                if (b1 == 0) {
                    Results.throwOnFailure(result)
                    val h0 = a0.previewHandler
                    if (h0 != null) {
                        // The preview path builds the request with true, while the direct fetch
                        // below uses false.
                        val xn = a0.buildRequest(b0.request, true)
                        val a = b0.fetcher
                        state = 1
                        result = h0.handle(a, xn, this)
                        if (result === th) return th
                        a0.updateState(result as PainterState)
                        return UnitValue.INSTANCE
                    }
                    val xn = a0.buildRequest(b0.request, false)
                    val a = b0.fetcher
                    data = a0
                    state = 2
                    result = a.execute(xn, this)
                    if (result === th) return th
                } else {
                    if (b1 == 1) {
                        Results.throwOnFailure(result)
                        a0.updateState(result as PainterState)
                        return UnitValue.INSTANCE
                    }
                    if (b1 != 2) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                }
                // Both the immediate result of execute and a resumption in state 2 arrive here as
                // a LoadResult.
                val ao = result as LoadResult
                val dj1: PainterState
                if (ao is LoadSuccess) {
                    val rv1 = Painters.toPainter(ao.image, ao.request.context)
                    dj1 = SuccessState(rv1, ao)
                } else {
                    if (ao !is LoadFailure) {
                        Branches.noBranchMatched()
                        return null
                    }
                    val a = ao.image
                    // A failure without an image yields an ErrorState with a null painter.
                    val rv = if (a != null) Painters.toPainter(a, ao.request.context) else null
                    dj1 = ErrorState(rv, ao)
                }
                a0.updateState(dj1)
                return UnitValue.INSTANCE
            }
            // Resets the holder's state and acquires the input lock with PreventUserInput. If the
            // lock is held afterwards, whether acquiring succeeded or failed, a ReleaseAction runs
            // through withContext on a0. A failure is rethrown only after that release.
            1.toByte() -> {
                val a0 = first as StateHolder
                val b0 = second as InputLock
                val th: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val b1 = state.toInt()
                var failure: Throwable? = null
                if (b1 != 0) {
                    if (b1 != 1) {
                        if (b1 != 2) {
                            if (b1 == 3) {
                                val e1 = data as Throwable
                                Results.throwOnFailure(o)
                                throw e1
                            }
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(o)
                        return UnitValue.INSTANCE
                    }
                    // On resumption after acquire, a failure is caught instead of thrown, so the
                    // release below still happens.
                    try {
                        Results.throwOnFailure(o)
                    } catch (e2: Throwable) {
                        failure = e2
                    }
                } else {
                    Results.throwOnFailure(o)
                    try {
                        a0.updateState(null, true)
                        state = 1
                        if (b0.acquire(InputPriority.PreventUserInput, this) === th) return th
                    } catch (e2: Throwable) {
                        failure = e2
                    }
                }
                if (failure != null) {
                    if (b0.isHeld()) {
                        val nn1 = ReleaseAction(b0, null, 1)
                        // The failure is kept in data so state 3 can rethrow it after the release
                        // suspension resumes.
                        data = failure
                        state = 3
                        if (Launcher.withContext(a0, nn1, this) === th) return th
                    }
                    throw failure
                }
                if (b0.isHeld()) {
                    val nn1 = ReleaseAction(b0, null, 1)
                    state = 2
                    if (Launcher.withContext(a0, nn1, this) === th) return th
                }
                return UnitValue.INSTANCE
            }
            // Shuts down each component of the host in turn. It then completes the runtime's
            // stopped signal, posts a StopMessage to the mailbox and awaits that message's done
            // signal.
            2.toByte() -> {
                val th: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val b1 = state.toInt()
                val iterator: Iterator<*>
                if (b1 != 0) {
                    if (b1 != 1) {
                        if (b1 == 2) {
                            Results.throwOnFailure(o)
                            return UnitValue.INSTANCE
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // State 1 resumes after a shutdown. o is that call's Boolean result, and the
                    // loop below carries on with the saved iterator.
                    val a0 = first as Component
                    iterator = data as Iterator<*>
                    Results.throwOnFailure(o)
                    if (!(o as Boolean)) {
                        Objects.toString(a0)
                    }
                } else {
                    Results.throwOnFailure(o)
                    val b0 = second as ComponentHost
                    // The component collection is read under the host lock, but it is iterated
                    // after the lock is released.
                    val g = synchronized(b0.lock) { b0.components }
                    iterator = g.iterator()
                }
                while (iterator.hasNext()) {
                    val tt2 = iterator.next() as Component
                    Objects.toString(tt2)
                    // The iterator and the current component are saved before each shutdown so a
                    // resumption in state 1 carries on with the next component.
                    data = iterator
                    first = tt2
                    // 2 minus 1 gives 1, the resume point after a shutdown.
                    state = 2.toByte().minus(1).toByte()
                    val o2 = tt2.shutdown(this)
                    if (o2 === th) return th
                    if (!(o2 as Boolean)) {
                        Objects.toString(tt2)
                    }
                }
                val d = (second as ComponentHost).runtime
                val a = UnitValue.INSTANCE
                (d.startup.signals.stopped as CompletableSignal).complete(a)
                val hc = StopMessage()
                val a1 = hc.done
                // If the mailbox rejects the StopMessage, its done signal is completed here, so
                // the await below returns without the message being processed.
                if ((d.mailbox.channel as MessageChannel).trySend(hc) is SendFailure) {
                    a1.complete(a)
                }
                // The locals are cleared before the final await because state 2 only rethrows a
                // failure and returns Unit.
                data = null
                first = null
                state = 2
                if (a1.await(this) === th) return th
                return UnitValue.INSTANCE
            }
            // Submits the two strings to the repository and shows a message chosen by the outcome.
            // A success with a value passes that value as the format argument, and a success with
            // no value passes an empty argument list. A failure picks one of two ids, depending on
            // whether its error equals ErrorMarker.INSTANCE.
            3.toByte() -> {
                val bl = data as FormViewModel
                val th: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val b1 = state.toInt()
                var result = o
                if (b1 != 0) {
                    if (b1 != 1) {
                        // States 2, 3 and 4 all follow a showMessage call, which is the final step
                        // in each case, so they share one resume path.
                        if (b1 != 2 && b1 != 3 && b1 != 4) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val e = bl.repository
                    val a0 = first as String
                    val b0 = second as String
                    state = 1
                    result = e.submit(a0, b0, this)
                    if (result === th) return th
                }
                val jq = result as Outcome
                if (jq is OutcomeSuccess) {
                    val a = jq.value as String?
                    if (a != null) {
                        val os = arrayOf<Any?>(a)
                        state = 2
                        if (bl.showMessage(2131755180, os, this) === th) return th
                    } else {
                        val os = arrayOfNulls<Any>(0)
                        state = 3
                        if (bl.showMessage(2131755179, os, this) === th) return th
                    }
                } else {
                    if (jq !is OutcomeFailure) {
                        Branches.noBranchMatched()
                        return null
                    }
                    val i = if (jq.error.equals(ErrorMarker.INSTANCE)) 2131755178 else 2131755176
                    val os = arrayOfNulls<Any>(0)
                    state = 4
                    if (bl.showMessage(i, os, this) === th) return th
                }
                return UnitValue.INSTANCE
            }
            // Fetches a value from the loader's binder and stores it in the loader's output
            // holder. The move to state 1 happens without suspending, and result is set to null to
            // reach the shared path below.
            4.toByte() -> {
                val th: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val b1 = state.toInt()
                var result = o
                val a0: Binder
                val zw: StateHolder
                if (b1 != 0) {
                    if (b1 != 1) {
                        if (b1 == 2) {
                            val output = data as StateHolder
                            Results.throwOnFailure(result)
                            output.setValue(result)
                            return UnitValue.INSTANCE
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    a0 = first as Binder
                    zw = data as StateHolder
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val b0 = second as LoaderState
                    zw = b0.output
                    a0 = b0.binder
                    data = zw
                    first = a0
                    state = 1
                    result = null
                }
                if (result != null) {
                    Checks.failUnexpected()
                    return null
                }
                // Only the output holder has to survive the fetch, so first is cleared before the
                // call.
                data = zw
                first = null
                state = 2
                result = a0.fetch(this)
                if (result === th) return th
                zw.setValue(result)
                return UnitValue.INSTANCE
            }
            // Waits for the JobHandle in first to complete, then calls the function in second with
            // the scope that create stored in data.
            5.toByte() -> {
                val th: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val b1 = state.toInt()
                val sh: ExecutionScope
                if (b1 != 0) {
                    if (b1 != 1) {
                        if (b1 == 2) {
                            Results.throwOnFailure(o)
                            return UnitValue.INSTANCE
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sh = data as ExecutionScope
                    Results.throwOnFailure(o)
                } else {
                    Results.throwOnFailure(o)
                    sh = data as ExecutionScope
                    val a0 = first as JobHandle
                    data = sh
                    state = 1
                    if (a0.join(this) === th) return th
                }
                val b0 = second as Function2<Any?, Any?, Any?>
                // data is cleared before the call because state 2 only rethrows a failure and
                // returns Unit.
                data = null
                state = 2
                if (b0.invoke(sh, this) === th) return th
                return UnitValue.INSTANCE
            }
            else -> {
                val a: Any = UnitValue.INSTANCE
                val a0 = first as HookedSession
                val th: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val b1 = state.toInt()
                var failure: Throwable? = null
                // false once the action already ran before this resumption
                var runAction = true
                if (b1 != 0) {
                    if (b1 != 1) {
                        if (b1 != 2) {
                            if (b1 != 3) {
                                if (b1 == 4) {
                                    val e1 = data as Throwable
                                    Results.throwOnFailure(o)
                                    throw e1
                                }
                                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            Results.throwOnFailure(o)
                            return a
                        }
                        // State 2 means the action has already run, so a resumption goes on to the
                        // after hook without running it again.
                        runAction = false
                        try {
                            Results.throwOnFailure(o)
                        } catch (e2: Throwable) {
                            failure = e2
                        }
                    } else {
                        try {
                            Results.throwOnFailure(o)
                        } catch (e2: Throwable) {
                            failure = e2
                        }
                    }
                } else {
                    Results.throwOnFailure(o)
                    try {
                        val k0 = a0.beforeHook
                        if (k0 != null) {
                            state = 1
                            if (k0.run(this) === th) return th
                        }
                    } catch (e2: Throwable) {
                        failure = e2
                    }
                }
                // On the first entry, this is reached either when there is no before hook or when
                // the before hook finished without suspending.
                if (failure == null && runAction) {
                    try {
                        val b0 = second as SessionAction
                        state = 2
                        if (b0.execute(a0, this) === th) return th
                    } catch (e2: Throwable) {
                        failure = e2
                    }
                }
                if (failure != null) {
                    val l0 = a0.afterHook
                    if (l0 != null) {
                        data = failure
                        state = 4
                        // If the hook suspends, the error parked in data is rethrown once it
                        // resumes.
                        if (l0.run(this) === th) return th
                    }
                    throw failure
                }
                val l0 = a0.afterHook
                if (l0 != null) {
                    state = 3
                    if (l0.run(this) === th) return th
                }
                return a
            }
        }
    }
}
