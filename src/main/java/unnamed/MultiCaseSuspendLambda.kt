/*
 * Packs twenty-nine suspend bodies into one class, chosen by caseIndex: indexes 0 to 28 without
 * 20, plus an else body that q tags as 29. f is the entry point. It casts its arguments, has q
 * build a fresh copy that holds the same captured object and the given completion, and runs t on
 * that copy with Unit. t is a resumable step: on the first call started is false, so the body sets
 * up its work, sets started and calls one suspending operation. If that call returns
 * COROUTINE_SUSPENDED the marker is passed up, and a later call to t on the same copy takes the
 * started branch. captured and started are the state these calls share.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Holds several suspend bodies; caseIndex selects which one runs.
class MultiCaseSuspendLambda : q14, xe1 {
    /**
     * False on every instance the constructors build. Most bodies set it just before their
     * suspending call, so the next t call on the same instance takes the resume branch instead of
     * repeating the setup. If a body returns before setting it, a later t call would run the setup
     * again.
     */
    @JvmField
    var started = false
    /**
     * Chosen in the constructor and never changed. The when blocks in f, q and t all switch on it.
     * A value of 20, or anything outside 0 to 28, reaches their else branches.
     */
    @JvmField
    val caseIndex: Byte
    /**
     * The object a body reads in t, cast to that body's own type. Case 19 is the exception: here
     * it holds the CoroutineScope given to q, and the loop in t writes it again on each pass.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Used by q for every numbered case except 19, and for else. It passes arity 2 to super, so
     * the two-argument f is the entry point for these copies.
     */
    constructor(
        captured: Any?,
        completion: Continuation?,
        caseIndex: Byte
    ) : super(2, completion) {
        // The caller must pass a captured object whose type matches the cast that q and t use for
        // this index, or those casts fail with ClassCastException.
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Builds only case 19 objects and leaves captured null. The case 19 branch in q calls this
     * with arity 2 and then assigns captured itself, so an object built here has no scope until q
     * has run.
     */
    constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        caseIndex = 19
    }

    /**
     * Copies the lambda against this completion and scope, then runs the copy's first step with
     * Unit as the incoming result. Every branch does the same thing, so the branch choice only
     * decides which case the copy holds, not how it is started.
     */
    override fun f(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        // Both casts fail with ClassCastException before any copy exists if f gets other types.
        // The scope is handed to q as value, and only case 19 keeps it.
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation
        // The branches differ only in the matched byte, so every caseIndex takes the same path.
        // For example, with caseIndex 5, q returns a new copy holding the RecordingSession with
        // started false, and t(Unit) runs on that copy. f returns whatever that t returns: Unit,
        // null, a body's value, or the suspension marker. The receiver itself is never advanced.
        return when (caseIndex) {
            0.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            1.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            2.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            3.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            4.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            5.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            6.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            7.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            8.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            9.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            10.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            11.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            12.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            13.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            14.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            15.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            16.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            17.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            18.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            19.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            21.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            22.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            23.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            24.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            25.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            26.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            27.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            28.toByte() -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
            else -> (q(continuation, coroutineScope) as MultiCaseSuspendLambda).t(unit)
        }
    }

    /**
     * Returns a new instance, so each f call gets its own started flag and step state, while
     * captured is the same reference. Every branch except 19 casts captured to the type its body
     * expects, so a wrong captured type fails here rather than in t. value is read only in case
     * 19.
     */
    override fun q(completion: Continuation, value: Any?): Continuation {
        return when (caseIndex) {
            // Each numbered branch except 19 passes its own index, so the copy runs the same body
            // as this instance.
            0.toByte() -> MultiCaseSuspendLambda(captured as o2, completion, 0)
            1.toByte() -> MultiCaseSuspendLambda(captured as ia0, completion, 1)
            2.toByte() -> MultiCaseSuspendLambda(captured as LatestValueHolder, completion, 2)
            3.toByte() -> MultiCaseSuspendLambda(captured as cv, completion, 3)
            4.toByte() -> MultiCaseSuspendLambda(captured as n6, completion, 4)
            5.toByte() -> MultiCaseSuspendLambda(captured as RecordingSession, completion, 5)
            6.toByte() -> MultiCaseSuspendLambda(captured as xd3, completion, 6)
            7.toByte() -> MultiCaseSuspendLambda(captured as qn0, completion, 7)
            8.toByte() -> MultiCaseSuspendLambda(captured as pl0, completion, 8)
            9.toByte() -> MultiCaseSuspendLambda(captured as LatestDistinctValueHolder, completion, 9)
            10.toByte() -> MultiCaseSuspendLambda(captured as ar1, completion, 10)
            11.toByte() -> MultiCaseSuspendLambda(captured as gb1, completion, 11)
            12.toByte() -> MultiCaseSuspendLambda(captured as ui, completion, 12)
            13.toByte() -> MultiCaseSuspendLambda(captured as dz1, completion, 13)
            14.toByte() -> MultiCaseSuspendLambda(captured as t6, completion, 14)
            15.toByte() -> MultiCaseSuspendLambda(captured as r92, completion, 15)
            16.toByte() -> MultiCaseSuspendLambda(captured as ad2, completion, 16)
            17.toByte() -> MultiCaseSuspendLambda(captured as AnimatableFloat, completion, 17)
            18.toByte() -> MultiCaseSuspendLambda(captured as re2, completion, 18)
            // Stores the scope given to q rather than captured. Body 19 reads it back as CoroutineScope.
            19.toByte() ->
                MultiCaseSuspendLambda(
                    2,
                    completion
                ).apply { this.captured = value }
            // There is no branch for 20. An index of 20 falls to else, which casts captured to
            // SuspendWork and gives the copy index 29, so f, q and t on that copy also land in
            // their else branches.
            21.toByte() -> MultiCaseSuspendLambda(captured as tk, completion, 21)
            22.toByte() -> MultiCaseSuspendLambda(captured as ku, completion, 22)
            23.toByte() -> MultiCaseSuspendLambda(captured as yb3, completion, 23)
            24.toByte() -> MultiCaseSuspendLambda(captured as ul3, completion, 24)
            25.toByte() -> MultiCaseSuspendLambda(captured as qi0, completion, 25)
            26.toByte() -> MultiCaseSuspendLambda(captured as x54, completion, 26)
            27.toByte() -> MultiCaseSuspendLambda(captured as z52, completion, 27)
            28.toByte() -> MultiCaseSuspendLambda(captured as rn0, completion, 28)
            else -> MultiCaseSuspendLambda(captured as SuspendWork, completion, 29)
        }
    }

    /**
     * Called once with Unit to start and again with the outcome of the awaited call after a
     * suspension. The else part of each if (started) block is the first step. The started part
     * checks result through ResultUtils.throwOnFailure before the body continues. Bodies that end
     * on outcome return Unit whatever non-marker value the awaited call gave. Cases 6, 7, 18 and
     * 28 return that value or the resumed result instead.
     */
    override fun t(result: Any?): Any? {
        // Read only by cases 10 and 23, which collect into it.
        val sink = NopCollector.T
        // Starts as Unit. It becomes the suspension marker when the awaited call suspends, or null
        // on the started/not-started path.
        var outcome: Any? = Unit
        // Every suspending call in the bodies is compared with this marker. A match means t must
        // return the marker unchanged so that the caller also suspends.
        val coroutineSuspended = th0.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0.toByte() -> {
                val state = captured as o2
                if (started) {
                    if (!started) {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The context comes from state.a.u. The block is a new m2 built with index 0,
                    // so each first run launches a fresh block.
                    val context = state.a.u
                    val block = m2(2, null, 0.toByte())
                    // Set before Launcher.withContext so that if it suspends, the resume lands in the branch
                    // above and skips the launch.
                    started = true
                    if (Launcher.withContext(context, block, this) == coroutineSuspended) return coroutineSuspended
                }
                // Reached both when Launcher.withContext returns at once and after a resume, so state.d.b() runs
                // exactly once per completed run.
                state.d.b()
                // Unit is returned both on the direct path and after a resume. The value
                // Launcher.withContext produced is not kept.
                outcome
            }
            1.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Held as av1 so that A can be called on it. Any value A returns other than
                    // the marker is discarded, and the body returns Unit. Compare case 28, which
                    // returns A's value.
                    val job: av1 = captured as ia0
                    started = true
                    if (job.A(this) == coroutineSuspended) outcome = coroutineSuspended
                }
                outcome
            }
            2.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as LatestValueHolder
                    // owner.c0 is collected with a ReceiverCollector built on the same owner with
                    // index 1. Case 9 builds one with index 2 instead.
                    val flow = owner.c0
                    val collector = ReceiverCollector(owner, 1.toByte())
                    started = true
                    if (flow.k(collector, this) == coroutineSuspended) outcome = coroutineSuspended
                }
                outcome
            }
            3.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as cv
                    started = true
                    // Every entry's value must be an ht, or the cast below fails partway through
                    // the loop, after earlier entries have already been cancelled and started. For
                    // example, a map of three entries gives three cancel calls, three async jobs
                    // and a list of three for awaitAll. An empty map gives an empty list and no
                    // jobs.
                    val pending = owner.c
                    // Sized to the map, with one started job per entry. ArrayUtils.awaitAll below waits on all
                    // of them together.
                    val jobs = ArrayList<Any?>(pending.size)
                    for (entry in pending.entries) {
                        val value = entry.value as ht
                        // Runs for each entry before its job is started by Launcher.async.
                        Launcher.cancel(value.b.e, null)
                        // Each job is started from value.a.a with a new ej built on the entry with
                        // index 2. The null and 3 arguments are passed unchanged for every entry.
                        jobs.add(
                            Launcher.async(
                                value.a.a,
                                null,
                                ej(value, null, 2.toByte()),
                                3
                            )
                        )
                    }
                    val awaitAll = ArrayUtils.awaitAll(
                        jobs,
                        this
                    )
                    // A non-marker result from ArrayUtils.awaitAll is dropped, so the body returns
                    // Unit.
                    if (awaitAll === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            4.toByte() -> {
                // Cast before the started check, so both the first run and a resume read the same
                // n6 as camera.
                val camera = captured as n6
                val t: Any?
                if (started) {
                    if (!started) {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resume, result stands in for the value Launcher.withContext would have
                    // returned, and the same state handling below runs on it.
                    t = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = camera.u
                    // The context is camera.u, and the block is a new m2 with index 2.
                    val block = m2(2, null, 2.toByte())
                    started = true
                    t = Launcher.withContext(context, block, this)
                    if (t === coroutineSuspended) return coroutineSuspended
                }
                // The cast fails if the withContext result is not a CameraStateElement. A c10
                // returns do2(camera, null, 2) without calling camera.a(). The b10 and a10 cases
                // call camera.a() first and then return do2 with a null first argument, the
                // state's own field and 1.
                when (val cameraState = t as CameraStateElement) {
                    is c10 ->
                        return do2(camera, null, 2)
                    is b10 -> {
                        camera.a()
                        val cameraUri = cameraState.a
                        return do2(null, cameraUri, 1)
                    }
                    is a10 -> {
                        camera.a()
                        val cameraSource = cameraState.i
                        return do2(null, cameraSource, 1)
                    }
                    is k10 -> {
                        camera.a()
                        // After camera.a() and qh.w, this case has no return and falls through to
                        // the null at the end of the body.
                        qh.w(cameraState, "Unexpected CameraState: ")
                    }
                    else -> Logger.noWhenBranchMatched()
                }
                null
            }
            5.toByte() -> {
                val session = captured as RecordingSession
                if (started) {
                    if (!started) {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Update plus suspend. session.g(RecordingStatuses.a) runs only after b has finished, whether
                    // b returned at once or through a resume.
                    val `_isRecordingSubject` = session.c
                    // The update is built with index 18 and passed to b on _isRecordingSubject
                    // together with this as the continuation.
                    val update = StopRecordingUpdate(18.toByte())
                    started = true
                    if (`_isRecordingSubject`.b(update, this) == coroutineSuspended) return coroutineSuspended
                }
                // Runs on the direct path and after a resume, in both cases after b.
                session.g(RecordingStatuses.a)
                outcome
            }
            6.toByte() -> {
                val t: Any?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        t = result
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        t = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Reads V from the captured xd3 and awaits A on it. Whatever A returns,
                    // including the marker, is returned as is.
                    val scheduledDrainJob = (captured as xd3).V
                    started = true
                    t = (scheduledDrainJob).A(this)
                }
                t
            }
            7.toByte() -> {
                val t: Any?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        t = result
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        t = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = captured as qn0
                    started = true
                    // The value of y is returned directly. If y suspends, the resumed result is
                    // returned by the started branch.
                    t = task.y(this)
                }
                t
            }
            8.toByte() -> {
                val owner = captured as pl0
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Three new ba3 objects are made for each run and shared by the
                    // LastValuesCollector built with index 1. They are not kept on this instance,
                    // so a new f call starts with fresh ones.
                    val firstRef = ba3()
                    val secondRef = ba3()
                    val thirdRef = ba3()
                    // owner.h0.a() is called once per first run, and the object it returns is what
                    // gets collected.
                    val acquire = owner.h0.a()
                    val collector = LastValuesCollector(firstRef, secondRef, thirdRef, owner, 1.toByte())
                    started = true
                    if (acquire.k(collector, this) == coroutineSuspended) outcome = coroutineSuspended
                }
                outcome
            }
            9.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as LatestDistinctValueHolder
                    val source = owner.l
                    val mapped = w81(source, 1.toByte())
                    // The source is wrapped twice, first by w81 and then by FilterNotNullFlow, before
                    // collection. Collection only starts after both wrappers exist.
                    val filtered = FilterNotNullFlow(mapped, 19.toByte())
                    // This collector uses index 2 on the same owner type of field, unlike the
                    // index 1 in case 2. It receives the wrapped values of owner.l, not raw ones.
                    val collector = ReceiverCollector(owner, 2.toByte())
                    started = true
                    if (filtered.k(collector, this) == coroutineSuspended) outcome = coroutineSuspended
                }
                outcome
            }
            10.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = captured as ar1
                    started = true
                    // Collected into the shared sink NopCollector.T rather than into a collector built for
                    // this body.
                    val collected = flow.k(sink, this)
                    if (collected === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            11.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Awaits q92.u with the target, null and this. outcome stays Unit unless that
                    // call suspends.
                    val target = captured as gb1
                    started = true
                    if (q92.u(target, null, this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            12.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // owner.a(this) is the only work here. Its non-marker result is dropped.
                    val owner = captured as ui
                    started = true
                    if (owner.a(this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            13.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mutex = captured as dz1
                    started = true
                    // A new EmptyMutationBlock with arity 2 and index 1 is made for each first
                    // run.
                    val block = EmptyMutationBlock(2, null, 1.toByte())
                    // Runs block through the mutex with wg2.Default. outcome stays Unit unless d
                    // suspends.
                    val mutated = mutex.d(wg2.Default, block, this)
                    if (mutated === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            14.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The cast to AnimatedFloat fails at run time if V holds any other type.
                    val comboController = (captured as t6).V as AnimatedFloat
                    val f = 0.0f
                    // The spec is built from fixed literals, and the animation below targets 0.0f.
                    // The call passes true and a new NoOpAnimationBlock with index 19 along with
                    // the spec.
                    val spec = wb1.V(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    if (fk2.h(comboController, f, spec, true, NoOpAnimationBlock(19.toByte()), this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            15.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // state is the d field of the captured r92. The action passed to b wraps it
                    // with index 20, and the b call needs state.U to be a cl0.
                    val state = (captured as r92).d
                    started = true
                    val capturedAction = r(state, 20.toByte())
                    val updated = (state.U as cl0).b(capturedAction, this)
                    if (updated === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            16.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Same call as case 17, except that the AnimatableFloat is read from ad2.e
                    // rather than being captured itself. Both pass 0.0f, two nulls, this and 14.
                    val animatable = (captured as ad2).e
                    val f = 0.0f
                    started = true
                    if (AnimatableFloat.a(
                            animatable,
                            f,
                            null,
                            null,
                            this,
                            14
                        ) === coroutineSuspended
                    ) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            17.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The captured object is itself the AnimatableFloat, with the same argument
                    // list as case 16.
                    val animatable = captured as AnimatableFloat
                    val f = 0.0f
                    started = true
                    if (AnimatableFloat.a(
                            animatable,
                            f,
                            null,
                            null,
                            this,
                            14
                        ) === coroutineSuspended
                    ) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            18.toByte() -> {
                val t: Any?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        t = result
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        t = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The block is built around g and handed to Launcher.launch. Its result, or the
                    // suspension marker, is returned directly.
                    val invalidation = (captured as re2).g
                    // The drain is rebuilt with index 1 around the same g on each first run.
                    val block = InvalidationDrain(invalidation, null, 1.toByte())
                    started = true
                    t = Launcher.launch(
                        block,
                        this
                    )
                }
                t
            }
            19.toByte() -> {
                val scope: CoroutineScope
                if (started) {
                    if (!started) {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a suspension, captured holds the scope written inside the loop, so
                    // this cast reads the same scope the loop was using.
                    scope = captured as CoroutineScope
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // On a first run, captured is the scope q assigned from its value argument. If
                    // that scope is already inactive, the loop body never runs, started stays
                    // false and Unit is returned.
                    scope = captured as CoroutineScope
                }
                // Repeats while Launcher.isActive reports true for the scope. On suspension it breaks out, and
                // the resume enters t again and re-checks the same condition.
                while (Launcher.isActive(scope.coroutineContext)) {
                    val block = NoOpFrameCallback(17.toByte())
                    // Written again on each pass so that the resume branch can read the scope back
                    // from captured.
                    captured = scope
                    started = true
                    val context = this.context
                    // Each pass builds a new NoOpFrameCallback with index 17 and hands it, with
                    // this, to the object wb1.E returns for this continuation's context. A pass
                    // that does not suspend goes straight to the next isActive check.
                    if (wb1.E(context).a(this, block) === coroutineSuspended) {
                        outcome = coroutineSuspended
                        break
                    }
                }
                outcome
            }
            21.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as tk
                    started = true
                    // owner.t's return value is never checked. The marker is reported regardless,
                    // so this body finishes only when something later calls t with started set.
                    owner.t(this)
                    outcome = coroutineSuspended
                }
                outcome
            }
            22.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as ku
                    started = true
                    // The block is built on owner with index 29 and started through
                    // UndispatchedStart.q with the tz3 wrapper of this as both its first and third
                    // arguments. A non-marker result leaves outcome as Unit.
                    val block =
                            k(
                                owner,
                                null,
                                29.toByte()
                            )
                    val scopeCoroutine = tz3(e(), this)
                    val launched =
                            UndispatchedStart.q(
                                scopeCoroutine,
                                true,
                                scopeCoroutine,
                                block
                            )
                    if (launched === coroutineSuspended) outcome = coroutineSuspended
                }
                outcome
            }
            23.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as yb3
                    val source = owner.u
                    // Uses the same wrapper type as case 9, but with index 0, and collects into
                    // the shared sink rather than into its own collector.
                    val flow = w81(source, 0.toByte())
                    started = true
                    val collected = flow.k(sink, this)
                    if (collected === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            24.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as ul3
                    started = true
                    // Only the marker result of owner.q changes outcome.
                    if (owner.q(this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            25.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as qi0
                    started = true
                    // The action is built around owner and run through Launcher.launch, which decides
                    // whether this body suspends.
                    val action = CursorBlink(owner, null, 5.toByte())
                    val awaited = Launcher.launch(action, this)
                    if (awaited === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            26.toByte() -> {
                // Read before the started check. The whole body below runs in one step and never
                // compares anything with the suspension marker.
                val manager = captured as x54
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    var selectedText: AnnotatedString? = null

                    // Nothing changes unless f74.c is false for manager.l().b and manager.h() is
                    // true. Otherwise selectedText stays null, the clipboard step is skipped,
                    // started stays false and Unit is returned.
                    if (!f74.c(manager.l().b)) {
                        if (manager.h()) {
                            // selectedText is read before manager.c.j replaces the value. Doing
                            // this after the update would read the new value instead.
                            selectedText = SelectionTexts.D(manager.l())
                            val textBefore =
                                    SelectionTexts.F(manager.l(), manager.l().a.U.length)
                            val textAfter =
                                    SelectionTexts.E(manager.l(), manager.l().a.U.length)
                            val builder = AnnotatedStringBuilder(textBefore)
                            builder.b(textAfter)
                            val remaining = builder.e()
                            // The cursor comes from f74.f on the old manager.l().b. It is passed
                            // as both ends of mi2.a, so the new value carries a range that starts
                            // and ends at that cursor.
                            val cursor = f74.f(manager.l().b)
                            manager.c.j(x54.b(remaining, mi2.a(cursor, cursor)))
                            // After the update, manager.r(vi1.None) is called and manager.a.e is
                            // set to true, still only inside this branch.
                            manager.r(vi1.None)
                            manager.a.e = true
                        }
                    }

                    if (selectedText != null) {
                        val clipboard = manager.g
                        // With a null manager.g, the text has already been replaced but no entry
                        // is made, and started is left false.
                        if (clipboard != null) {
                            val entry = ClipEntryFactory.P(selectedText)
                            started = true
                            (clipboard as s6).a(entry)
                        }
                    }
                }
                outcome
            }
            27.toByte() -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = captured as z52
                    started = true
                    val xf = MutableObjectList()
                    // kt gets the new list, owner and index 7. The flow from owner.a.a() is
                    // collected into it.
                    val action = kt(xf, owner, 7.toByte())
                    // The MutableObjectList instance is made on each run and given to the collector together
                    // with owner.
                    val collected = owner.a.a().k(
                        action,
                        this
                    )
                    if (collected === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
            28.toByte() -> {
                val t: Any?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        t = result
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        t = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val job: av1 = captured as rn0
                    started = true
                    // Like case 1, except that A's return value, or the resumed result, is
                    // returned directly instead of Unit.
                    t = job.A(this)
                }
                t
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        qh.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // This body also serves any caseIndex that no numbered branch matches, so
                    // captured must be a SuspendWork for those too.
                    val owner = captured as SuspendWork
                    started = true
                    // Only a suspension changes outcome. Any other value returned by owner.j is
                    // dropped.
                    if (owner.j(this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                outcome
            }
        }
    }
}
