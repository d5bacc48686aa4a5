/*
 * Implements many distinct coroutine bodies in one SuspendLambda class, with the immutable variant
 * byte choosing which body runs. invoke casts its first argument to the scope type that variant
 * expects, calls create to build a fresh instance for the given completion, and immediately runs
 * invokeSuspend on it with Unit. create copies subject and model into the new instance, or for the
 * receiver-style variants stores the invoke argument as subject. invokeSuspend is a two-state
 * machine per variant. The started flag separates the first entry, which does setup and one
 * suspending call, from the resumption, which rethrows a failed result and finishes.
 */
package unnamed

import android.hardware.camera2.CameraManager
import android.os.Build
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Shared suspend block for several coroutine bodies; [variant] selects which body runs.
 */
class CameraSuspendLambda : SuspendLambda, TwoArgFunction {
    /**
     * False on every fresh instance. Each body sets it to true just before its suspending call, so
     * a later resumption takes the other path of the body: it checks the result instead of
     * repeating setup.
     */
    @JvmField var started: Boolean = false
    /**
     * Fixed at construction and read by invoke, create and invokeSuspend alike. All three must
     * agree on the same number-to-body mapping, so adding a body means adding a branch to each of
     * them.
     */
    @JvmField val variant: Byte
    /**
     * Mutable because create sets it after construction for variants 3, 4, 8, 9, 10, 14 and 25.
     * Variants 3 and 4 rewrite it with the same scope before suspending, and variants 14 and 25
     * set it to null.
     */
    @JvmField var subject: Any? = null
    /**
     * Second input to the body, set once by the constructor and never changed. Its runtime type
     * depends on variant, and every read casts it accordingly.
     */
    @JvmField val model: Any?

    constructor(completion: Continuation?, block: Binder, database: RoomDatabaseRef) : super(2, completion) {
        // Always builds variant 20, with the database as subject and the Binder as model. This is
        // exactly the layout that create's variant-20 branch casts back and passes to this
        // constructor again.
        variant = 20
        subject = database
        model = block
    }

    /**
     * Entry point for the two-argument call: first is the receiver or scope and second is the
     * completion continuation. The result is either the body's own return value or the suspended
     * marker.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Passed as the initial result to invokeSuspend on the fresh instance. A fresh instance
        // has started false, so it goes through Checks.throwOnFailure and then the setup path.
        val unit = UnitValue.instance
        // Order of the branches matters: the variant 3, 8/9/10/25 and 14 branches are matched
        // before the 0..28 range. Otherwise those variants would be cast to LaunchScope. Variant 4
        // falls into the range branch and gets a LaunchScope, which matches its body's cast of
        // subject.
        when (variant.toInt()) {
            3 -> {
                val scope = first as AwaitScope
                (create(second as Continuation, scope) as CameraSuspendLambda).invokeSuspend(unit)
                // Variant 3 ignores what invokeSuspend returned and always reports suspension to
                // the caller. Its body has no normal completion.
                return suspended
            }
            // Callback-registration and flow-forwarding bodies receive a CallbackScope. The body's
            // return value is passed straight back.
            8, 9, 10, 25 -> {
                val scope = first as CallbackScope
                return (create(second as Continuation, scope) as CameraSuspendLambda).invokeSuspend(unit)
            }
            14 -> {
                // Only variant 14 takes a ValueCollector as its first argument.
                val collector = first as ValueCollector
                return (create(second as Continuation, collector) as CameraSuspendLambda).invokeSuspend(unit)
            }
            in 0..28 -> {
                // Every other variant from 0 to 28 is treated as launched in a LaunchScope. This
                // includes variants whose bodies never read the argument, because their create
                // branch copies subject from this instance.
                val scope = first as LaunchScope
                return (create(second as Continuation, scope) as CameraSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                // Reached for any variant outside 0..28, such as 29 built by create's last branch.
                // The body's result is discarded and suspension is reported, as for variant 3.
                val scope = first as LaunchScope
                (create(second as Continuation, scope) as CameraSuspendLambda).invokeSuspend(unit)
                return suspended
            }
        }
    }

    /**
     * Builds a new instance of the same body bound to completion. Each branch casts subject and
     * model back to the types that invokeSuspend expects for that variant. A wrong stored type
     * therefore fails here with a cast exception, before any body runs.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        // Read once so every branch below uses the same model reference.
        val model = this.model
        when (variant.toInt()) {
            0 -> return CameraSuspendLambda(subject as InteractionSink, model as EnterInteraction, completion, 0)
            1 -> return CameraSuspendLambda(subject as InteractionSink, model as ExitInteraction, completion, 1)
            2 -> return CameraSuspendLambda(subject as InteractionSink, model as PressInteraction, completion, 2)
            // Receiver-style variants (3, 4, 8, 9, 10, 14, 25) put the stored target in model and
            // the create argument in subject. For these, the invoke argument becomes the object
            // the body works on.
            3 -> {
                val lambda = CameraSuspendLambda(model as AwaitHost, completion, 3)
                lambda.subject = value
                return lambda
            }
            4 -> {
                val lambda = CameraSuspendLambda(model as PopupHost, completion, 4)
                lambda.subject = value
                return lambda
            }
            // Variants that copy both fields use the four-argument constructor. The create
            // argument is ignored for them, so invoke's first argument is only type-checked.
            5 -> return CameraSuspendLambda(subject as PressState, model as GestureController, completion, 5)
            6 -> return CameraSuspendLambda(subject as EventFlow, model as RectArea, completion, 6)
            7 -> return CameraSuspendLambda(subject as StateSource, model as StateCollector, completion, 7)
            8 -> {
                val lambda = CameraSuspendLambda(model as CameraStateHolder, completion, 8)
                lambda.subject = value
                return lambda
            }
            9 -> {
                val lambda = CameraSuspendLambda(model as CameraMonitor, completion, 9)
                lambda.subject = value
                return lambda
            }
            10 -> {
                val lambda = CameraSuspendLambda(model as EntryHolder, completion, 10)
                lambda.subject = value
                return lambda
            }
            13 -> return CameraSuspendLambda(subject as PendingRequest, model as RequestRegistry, completion, 13)
            14 -> {
                val lambda = CameraSuspendLambda(model as CameraAccountModel, completion, 14)
                lambda.subject = value
                return lambda
            }
            15 -> return CameraSuspendLambda(subject as DismissState, model as Runnable, completion, 15)
            16 -> return CameraSuspendLambda(subject as TwoArgBlock, model as Payload, completion, 16)
            17 -> return CameraSuspendLambda(subject as TwoArgBlock, model as ValueBox, completion, 17)
            18 -> return CameraSuspendLambda(subject as TextFieldController, model as ViewRequester, completion, 18)
            19 -> return CameraSuspendLambda(subject as PointerScope, model as TextFieldController, completion, 19)
            // Variant 20 uses its own constructor, which hard-codes variant 20. It therefore
            // passes no variant number here.
            20 -> {
                val database = subject as RoomDatabaseRef
                return CameraSuspendLambda(completion, model as Binder, database)
            }
            21 -> return CameraSuspendLambda(subject as TwoArgBlock, model as SlotValue, completion, 21)
            // Variant 22 also goes through a dedicated constructor, with the id list as model.
            22 -> return CameraSuspendLambda(subject as ScopeHolder, completion, model as List<*>)
            23 -> return CameraSuspendLambda(subject as PageCache, model as String, completion, 23)
            24 -> return CameraSuspendLambda(subject as CameraController, model as CaptureRequestSpec, completion, 24)
            25 -> {
                val lambda = CameraSuspendLambda(model as SourceFlow, completion, 25)
                lambda.subject = value
                return lambda
            }
            26 -> return CameraSuspendLambda(subject as FlowProvider, model as ListTarget, completion, 26)
            27 -> return CameraSuspendLambda(subject as SettingsRepository, model as EntryKey, completion, 27)
            28 -> return CameraSuspendLambda(subject as PointerScope, model as GestureState, completion, 28)
            else -> return CameraSuspendLambda(subject as LayoutCoordinator, model as AnchorInfo, completion, 29)
        }
    }

    /**
     * Runs the body chosen by variant. result is Unit on first entry from invoke, or the value or
     * failure delivered on resumption. Bodies that suspend return the COROUTINE_SUSPENDED marker.
     * The others return Unit, a Boolean, or the pass-through value of the call they awaited.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Reassigned by pass-through bodies (16, 17, 20, 21, 22, 24) so that the awaited call's
        // value, or the value delivered on resumption, becomes the return value.
        var value = result
        // Result used by variant 24 whenever the submit status is not 1.
        val fallback = false
        // Only variant 18 assigns it, and only when the controller has a layout state.
        var layout: TextLayout? = null
        // Stays null on the early exits that follow an Errors.illegalState call. Most bodies set
        // it to Unit before returning.
        var outcome: Any? = null
        when (variant.toInt()) {
            // Variants 0 to 2 emit one interaction (enter, exit or press) into the sink. When emit
            // returns the marker, the body is resumed later with started true, rethrows a failed
            // result, and returns Unit.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val sink = subject as InteractionSink
                    val interaction = model as EnterInteraction
                    // Set before emit, so a resumption triggered by emit is recognised as the
                    // second state rather than a fresh start.
                    started = true
                    if (sink.emit(interaction, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val sink = subject as InteractionSink
                    val interaction = model as ExitInteraction
                    started = true
                    if (sink.emit(interaction, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val sink = subject as InteractionSink
                    val interaction = model as PressInteraction
                    started = true
                    if (sink.emit(interaction, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 3 parks the coroutine on a cancellable waiter after registering an entry
            // with the host's tracker. No path returns a normal value: both an immediate result
            // and a successful resumption reach Unreachable.fail, so this body ends only through
            // failure or cancellation.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    subject as AwaitScope
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val scope = subject as AwaitScope
                    val host = model as AwaitHost
                    // Stores the scope back into subject so the resume path can re-cast it as
                    // AwaitScope.
                    subject = scope
                    started = true
                    // The waiter wraps the intercepted form of this continuation, and
                    // initCancellability is called before any other use of it.
                    val waiter = SuspendWaiter(1, ContinuationUtils.intercepted(this))
                    waiter.initCancellability()
                    val tracker = host.tracker
                    val signal = tracker.pending
                    // The tracker's pending signal is acquired before the new TrackerEntry is
                    // published in tracker.current. Any entry visible there was created after its
                    // signal was acquired.
                    signal.acquire()
                    val entry = TrackerEntry(tracker, signal)
                    tracker.current.set(entry)
                    // The cancellation action gets both the scope and the host, and is registered
                    // only after the entry is in place.
                    waiter.invokeOnCancellation(CancelAction(scope, host, 0))
                    if (waiter.getResult() == suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return outcome
            }

            // Variant 4 keeps a popup aligned with its owner view by waiting for each frame while
            // the launch scope is active. After each frame it compares the owner's on-screen
            // position with the last one recorded and repositions on change.
            4 -> {
                // The coroutine context is captured once. The frame clock for every awaitFrame
                // call in the loop below comes from it.
                val ctx = context
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                val scope: LaunchScope
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    scope = subject as LaunchScope
                    Checks.throwOnFailure(value)
                    // On resumption, the frame has already arrived, so the position check that the
                    // loop does after a non-suspended frame is repeated here first.
                    val host = model as PopupHost
                    val location = host.locationOnScreen
                    if (host.isAttachedToWindow) {
                        // The old coordinates must be read first because getLocationOnScreen
                        // overwrites the same array in place. For example, stored [100, 200]
                        // becoming [100, 240] differs in y, so updatePosition runs.
                        val oldX = location[0]
                        val oldY = location[1]
                        host.ownerView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            host.updatePosition()
                        }
                    }
                } else {
                    Checks.throwOnFailure(value)
                    scope = subject as LaunchScope
                }
                // Re-checks the popup position on every frame while the scope is active
                while (true) {
                    // The only normal exit: once the scope is no longer active, the body returns
                    // Unit.
                    if (!ScopeState.isActive(scope)) {
                        outcome = UnitValue.instance
                        break
                    }
                    val action = FrameAction(7)
                    // Re-stores the scope before suspending so the resume path can cast it from
                    // subject.
                    subject = scope
                    started = true
                    // A context that already carries an element under ContextKeys.frameKey goes to
                    // Errors.unsupportedContext, and the loop exits with a null outcome instead of
                    // awaiting a frame.
                    if (ctx.get(ContextKeys.frameKey) != null) {
                        Errors.unsupportedContext()
                        break
                    }
                    // A suspended awaitFrame returns the marker. The next frame re-enters through
                    // the started branch above and then resumes this loop.
                    if (FrameClocks.of(ctx).awaitFrame(this, action) == suspended) {
                        outcome = suspended
                        break
                    }
                    val host = model as PopupHost
                    val location = host.locationOnScreen
                    // Detached hosts are skipped for this frame without touching the stored
                    // location.
                    if (!host.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    host.ownerView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    host.updatePosition()
                }
                return outcome
            }

            // Variant 5 takes the gesture controller with PreventUserInput priority while the
            // press state reports pressed. It then releases it if the press has ended by the time
            // acquisition finishes.
            5 -> {
                // Both objects are cast before the started check because the release test after
                // the branch needs them on either path.
                val pressState = subject as PressState
                val controller = model as GestureController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    // If not pressed on first entry, nothing is acquired and the body continues
                    // straight to the release check.
                    if (pressState.isPressed()) {
                        val priority = InputPriority.PreventUserInput
                        started = true
                        if (controller.acquire(priority, this) == suspended) {
                            return suspended
                        }
                    }
                }
                // Runs after an immediate acquisition and after a resumed one. For example, a
                // press that ends while acquire is suspended leaves the controller held and not
                // pressed, so release is called here.
                if (controller.isHeld() && !pressState.isPressed()) {
                    controller.release()
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 6 collects the event flow into a ForwardingCollector bound to the rect area.
            // It returns Unit once Flows.collect completes.
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val source = subject as EventFlow
                    val target = model as RectArea
                    val collector = ForwardingCollector(target, 7)
                    started = true
                    if (Flows.collect(source, collector, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 7 collects the state source into the given collector and finishes with Unit
            // when collection returns.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val source = subject as StateSource
                    val collector = model as StateCollector
                    started = true
                    if (Flows.collect(source, collector, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 8 registers a ChannelAvailabilityCallback, bound to the callback scope, on
            // the camera manager obtained from the holder. It then waits in Checks.awaitClose with
            // a closer over that manager and callback. The body completes with Unit only after
            // that call returns.
            8 -> {
                val holder = model as CameraStateHolder
                val threads = holder.threads as CameraThreads
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val scope = subject as CallbackScope
                    val callback = ChannelAvailabilityCallback(scope)
                    val manager = (holder.managerSource as CameraCallbackSource).get() as CameraManager
                    // The Executor overload of registerAvailabilityCallback exists on
                    // CameraManager from API 28. Older devices use the Handler overload with the
                    // handler from the same thread holder.
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Reading executorLazy.value initialises the executor on first use.
                        val executor = threads.executorLazy.value as Executor
                        manager.registerAvailabilityCallback(executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.handler())
                    }
                    // The closer gets the same manager and callback objects that were registered.
                    val closer = CallbackCloser(manager, callback, 10)
                    started = true
                    if (Checks.awaitClose(scope, closer, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 9 follows the same pattern as variant 8, but the callback receives the
            // monitor, the manager comes from monitor.cameraManager, and the closer is built from
            // the monitor instead of the manager.
            9 -> {
                val monitor = model as CameraMonitor
                val threads = monitor.threads
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val scope = subject as CallbackScope
                    val callback = CameraAvailabilityCallback(scope, monitor)
                    val sdk = Build.VERSION.SDK_INT
                    val manager = monitor.cameraManager
                    if (sdk >= 28) {
                        manager.registerAvailabilityCallback(threads.executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.handler())
                    }
                    val closer = CallbackCloser(monitor, callback, 11)
                    started = true
                    if (Checks.awaitClose(scope, closer, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 10 registers an availability callback through the Handler overload on every
            // API level. It pushes one initial id list into the scope's channel and then waits in
            // Checks.awaitClose.
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val scope = subject as CallbackScope
                    val callback = CameraAvailabilityCallback(model as EntryHolder, scope)
                    val manager = (model as EntryHolder).managerSource.get() as CameraManager
                    // Registration happens before the initial list is sent, so the channel gets
                    // the starting list only after the callback is in place.
                    manager.registerAvailabilityCallback(callback, (model as EntryHolder).threads.handler())
                    val holder = model as EntryHolder
                    // The cached list is read inside synchronized(holder.lock), and the reference
                    // is then used outside the lock.
                    val cached: ArrayList<*>? = synchronized(holder.lock) {
                        holder.cachedIds
                    }
                    val currentHolder = model as EntryHolder
                    // A cached list is sent as is. queryIds is called only when the cache is null,
                    // and a null query result sends nothing.
                    if (cached != null) {
                        Objects.toString(cached)
                        // trySend does not suspend. A SendFailure result leaves the flow unchanged
                        // and the body goes on to awaitClose.
                        if (ChannelOps.trySend(scope, cached) is SendFailure) {
                            Objects.toString(cached)
                        }
                    } else {
                        val ids = currentHolder.queryIds()
                        if (ids != null) {
                            Objects.toString(ids)
                            if (ChannelOps.trySend(scope, ids) is SendFailure) {
                                Objects.toString(ids)
                            }
                        }
                    }
                    val closer = CallbackCloser(manager, callback, 12)
                    started = true
                    if (Checks.awaitClose(scope, closer, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 13 waits for the request's job to finish and then removes the request from
            // the registry's pending collection.
            13 -> {
                val request = subject as PendingRequest
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val job = request.job
                    started = true
                    // join returns the marker if the job is still running. The removal below then
                    // happens on resumption.
                    if (job.join(this) == suspended) {
                        return suspended
                    }
                }
                (model as RequestRegistry).pending.remove(request)
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 14 asks the account model to collect into the collector received from
            // invoke, and returns Unit when collection ends.
            14 -> {
                // Null on resumption: subject is cleared before the collection suspends.
                val collector = subject as ValueCollector?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val accountModel = model as CameraAccountModel
                    // The collector was already copied into a local, so clearing subject does not
                    // affect the collect call.
                    subject = null
                    started = true
                    if (accountModel.collect(collector!!, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 15 animates the dismiss offset, then hides the element and runs the
            // Runnable. The hide and the run happen only after the animation finishes.
            15 -> {
                val unit = UnitValue.instance
                val dismiss = subject as DismissState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val offset = dismiss.offset
                    started = true
                    // The target is the negated current value. For example, a current offset of
                    // 120 animates to -120, and -30 animates to 30.
                    val animated = offset.animateTo(0.0f - offset.current, this)
                    // Any non-marker return from animateTo is mapped to Unit, so only the marker
                    // causes suspension.
                    if ((if (animated != suspended) unit else animated) == suspended) {
                        return suspended
                    }
                }
                (dismiss.visibility.state as MutableValue).setValue(false)
                (model as Runnable).run()
                outcome = unit
                return outcome
            }

            // Variant 16 calls the stored block with the payload and this continuation. It returns
            // whatever the block returns, or on resumption the delivered value.
            16 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Checks.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Checks.throwOnFailure(value)
                    val block = subject as TwoArgBlock
                    val payload = model as Payload
                    started = true
                    value = block.invoke(payload, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Variant 17 is the same pass-through as 16, but the block receives the box's content
            // instead of the box itself.
            17 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Checks.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Checks.throwOnFailure(value)
                    val block = subject as TwoArgBlock
                    val content = (model as ValueBox).content
                    started = true
                    value = block.invoke(content, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Variant 18 asks the requester to bring the cursor rectangle at the current selection
            // into view, and returns Unit after that call finishes.
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val controller = subject as TextFieldController
                    val mapping = controller.offsetMapping
                    val selection = controller.textValue().selection
                    val sentinel = TextSpan.sentinel
                    // selection is a packed Long, and its upper 32 bits are the offset used here.
                    // For example, (5L shl 32) or 9 yields 5, which is then mapped from the
                    // original to the transformed text.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutState = controller.layoutState
                    // layout is set only when a layout state exists. Without one, the !! below
                    // throws NullPointerException.
                    if (layoutState != null) {
                        layout = layoutState.layoutResult()
                    }
                    val paragraph = layout!!.paragraph
                    // The offset is clamped to [0, text length] before the cursor rectangle is
                    // computed. For example, 12 against a 10-character text becomes 10, and -1
                    // becomes 0.
                    val bounds = paragraph.cursorRect(MathUtil.coerceIn(offset, 0, paragraph.input.text.content.length))
                    val requester = model as ViewRequester
                    started = true
                    if (requester.bringIntoView(bounds, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 19 runs TapGestures.detect on the pointer scope with a TapAction for the
            // text field controller. It returns Unit once detection returns.
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val pointerScope = subject as PointerScope
                    val controller = model as TextFieldController
                    val tap = TapAction(controller, 1)
                    started = true
                    if (TapGestures.detect(pointerScope, null, tap, this, 7) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 20 runs a TransactionBlock, built from the database and the Binder, through
            // database.useConnection with false as its first argument. The call's result is
            // returned as the body's result.
            20 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Checks.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Checks.throwOnFailure(value)
                    val database = subject as RoomDatabaseRef
                    val block = TransactionBlock(database, null, model as Binder, 1)
                    started = true
                    value = database.useConnection(false, block, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Variant 21 is the same pass-through as 16, with the slot's value as the block
            // argument.
            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Checks.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Checks.throwOnFailure(value)
                    val block = subject as TwoArgBlock
                    val slotValue = (model as SlotValue).value
                    started = true
                    value = block.invoke(slotValue, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Variant 22 prepares a query for the id list through the holder's queries, awaits it,
            // and returns the awaited value.
            22 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        Checks.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Checks.throwOnFailure(value)
                    val query = (subject as ScopeHolder).queries().prepare(model as List<*>)
                    started = true
                    value = (query as QueryCall).await(this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Variant 23 writes the key to the cache's store with false as the flag. Only after
            // the write completes does it set the cache entry for that key to EmptyState.instance.
            23 -> {
                val key = model as String
                val cache = subject as PageCache
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val store = cache.store
                    started = true
                    if (store.write(key, false, this) == suspended) {
                        return suspended
                    }
                }
                cache.update(key, EmptyState.instance)
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 24 submits the request's config to the camera graph session's submitter. It
            // returns true only when the SubmitResult status is 1, and false for any other status.
            24 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val session = (subject as CameraController).graph as CameraGraphSession
                    val config = (model as CaptureRequestSpec).config
                    started = true
                    val lock = session.lock
                    // The closed check and the submitter lookup both happen under the session
                    // lock, so a closed session throws IllegalStateException and no submitter is
                    // read.
                    val submitter = synchronized(lock) {
                        if (session.closed) {
                            throw IllegalStateException("Check failed.")
                        }
                        val components = session.components
                        (components.configRef.get() as GraphConfig).submitter
                    }
                    // A null submitter goes to Errors.illegalState. If that returns, the body
                    // returns null without submitting.
                    if (submitter == null) {
                        Errors.illegalState("Required value was null.")
                        return outcome
                    }
                    value = submitter.submit(config, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // Both the immediate and the resumed path reach here with value holding the
                // SubmitResult.
                val spec = model as CaptureRequestSpec
                val submitResult = value as SubmitResult
                val status = submitResult.status
                // The stream descriptions are built only when Logger.isLoggable("CXCP", 3) is
                // true. Each output is described by size, format name and dynamic range profile,
                // grouped per stream.
                if (Logger.isLoggable("CXCP", 3)) {
                    val streams: Iterable<*> = spec.config.streams
                    // Each list is presized with CollectionUtil.sizeOrDefault, given 10 as the
                    // default.
                    val descriptions = ArrayList<Any?>(CollectionUtil.sizeOrDefault(streams, 10))
                    for (group in streams as Iterable<StreamGroup>) {
                        val outputs: Iterable<*> = group.outputs
                        val outputDescriptions = ArrayList<Any?>(CollectionUtil.sizeOrDefault(outputs, 10))
                        for (output in outputs as Iterable<OutputSpec>) {
                            outputDescriptions.add("size=" + output.size + ", format=" + ImageFormats.name(output.format) + ", dynamicRangeProfile" + output.dynamicRangeProfile)
                        }
                        descriptions.add(outputDescriptions)
                    }
                    Objects.toString(spec.config.parameters)
                    descriptions.toString()
                }
                // For example, status 1 yields true, and status 0 or 2 yields the false fallback.
                outcome = if (submitResult.status == 1) true else fallback
                return outcome
            }

            // Variant 25 collects the source flow into a ChannelForwarder wrapping the callback
            // scope, and returns Unit when collection ends.
            25 -> {
                // Null on resumption: subject is cleared before the collection suspends.
                val scope = subject as CallbackScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val flow = model as SourceFlow
                    // The forwarder is built from the local copy, so clearing subject next does
                    // not affect it.
                    val forwarder = ChannelForwarder(scope, 3)
                    subject = null
                    started = true
                    if (flow.collect(forwarder, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 26 collects the provider's flow into a ListCollector. The collector is given
            // a new empty list and the target, so each run starts with an empty list.
            26 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val items = ArrayList<Any?>()
                    val flow = (subject as FlowProvider).flow()
                    val collector = ListCollector(items, model as ListTarget, 6)
                    started = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 27 removes the entry's name from the settings repository's store. The key
            // must be a NamedEntryKey or the cast fails before anything is removed.
            27 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val store = (subject as SettingsRepository).store
                    val name = ((model as EntryKey) as NamedEntryKey).name
                    started = true
                    if (store.remove(name, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            // Variant 28 runs PointerInputs.forEachGesture on the pointer scope with a
            // GestureBlock built from the gesture state. It returns Unit when that call returns.
            28 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Checks.throwOnFailure(value)
                } else {
                    Checks.throwOnFailure(value)
                    val pointerScope = subject as PointerScope
                    val gesture = GestureBlock(model as GestureState, null, 0)
                    started = true
                    if (PointerInputs.forEachGesture(pointerScope, gesture, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        Checks.throwOnFailure(value)
                        Unreachable.fail()
                    }
                } else {
                    Checks.throwOnFailure(value)
                    val coordinator = subject as LayoutCoordinator
                    val anchor = model as AnchorInfo
                    started = true
                    Coordinators.attach(coordinator, anchor, this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }

    /**
     * Variant 22 constructor. The holder goes into subject and the id list into model, matching
     * the casts in create and invokeSuspend.
     */
    constructor(holder: ScopeHolder, completion: Continuation?, ids: List<*>) : super(2, completion) {
        variant = 22
        subject = holder
        model = ids
    }

    /**
     * Used by the receiver-style branches of create. Only model is set here, and subject stays
     * null until the caller assigns the invoke argument to it.
     */
    constructor(target: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        model = target
    }

    /**
     * General constructor that stores both inputs. The caller must pass the variant number whose
     * casts match the types of first and second.
     */
    constructor(first: Any?, second: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        subject = first
        model = second
    }
}
