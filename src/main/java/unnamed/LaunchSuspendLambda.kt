/*
 * Runs pointer-input coroutine bodies as a hand-written state machine, with two cases chosen by
 * caseIndex. invoke builds a fresh copy through create, which stores the pointer scope receiver,
 * and then drives invokeSuspend on that copy. Case 0 waits for a first press on the initial pass
 * and then hands the press, the config and the callbacks to GestureHandlers.handleGesture. Case 1
 * launches a job from the item source and waits for a press, which it consumes and reports to a
 * press lambda. It then waits for the release and launches a release lambda, and when the release
 * is a real up event it also reports its position. The state byte and the scope and owner fields
 * carry values across suspensions, so each step must set them before it suspends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * caseIndex is fixed by the constructor that built the instance, and create and invokeSuspend
 * branch on it. They cast the shared holder fields back to the types that case stored.
 */
class LaunchSuspendLambda : RestrictedLambdaBase, TwoArgFunction {
    // region Coroutine fields
    var state: Byte = 0
    /**
     * Holds the PointerScope receiver that create assigns, so it survives the first suspension.
     * Case 1 reuses the field for the launched job while it waits for the release, and case 0
     * clears it before the gesture handoff.
     */
    var scope: Any? = null
    val caseIndex: Byte
    /**
     * In case 0 this is the GestureConfig. In case 1 it is null until the job is launched, holds
     * the job while the press is awaited, and is cleared again afterwards.
     */
    var owner: Any? = null
    /**
     * Case 0 keeps GestureState, SwitchLambda, DragCallback and EndCallback in these holders. Case
     * 1 keeps CoroutineScope, SyncCollector, StateSetter and ItemSource.
     */
    val argument: Any?
    val firstHolder: SuspendFunction2?
    val secondHolder: SuspendFunction2?
    val thirdHolder: Any?
    // endregion

    constructor(
        gestureConfig: GestureConfig?,
        gestureState: GestureState?,
        switchLambda: SwitchLambda?,
        dragCallback: DragCallback?,
        endCallback: EndCallback?,
        continuation: Continuation?
    ) : super(continuation) {
        // The gesture case, which is the only one that fills owner at construction.
        caseIndex = 0
        owner = gestureConfig
        argument = gestureState
        firstHolder = switchLambda
        secondHolder = dragCallback
        thirdHolder = endCallback
    }

    /**
     * The press/release case, which leaves owner null until invokeSuspend has launched its job.
     */
    constructor(
        taskScope: CoroutineScope?,
        syncCollector: SyncCollector?,
        stateSetter: StateSetter?,
        itemSource: ItemSource?,
        continuation: Continuation?
    ) : super(continuation) {
        caseIndex = 1
        argument = taskScope
        firstHolder = syncCollector
        secondHolder = stateSetter
        thirdHolder = itemSource
    }


    /**
     * Running on a fresh copy lets one instance be invoked many times without the runs sharing
     * state or scope values; the unit passed in is only the initial result.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation?, value as PointerScope?) as LaunchSuspendLambda).invokeSuspend(
            UnitValue.INSTANCE
        )
    }

    /**
     * Rebuilds the same case from the captured values with the new continuation and stores other
     * as the receiver scope. owner is read from this instance only in case 0.
     */
    override fun create(continuation: Continuation?, other: Any?): Continuation {
        val third = thirdHolder
        val second = secondHolder
        val first = firstHolder
        val arg = argument
        return when (caseIndex.toInt()) {
            0 -> {
                val lambda = LaunchSuspendLambda(
                    (owner as GestureConfig?),
                    (arg as GestureState?),
                    (first as SwitchLambda?),
                    (second as DragCallback?),
                    (third as EndCallback?),
                    continuation
                )
                lambda.scope = other
                lambda
            }
            else -> {
                val lambda = LaunchSuspendLambda(
                    (arg as CoroutineScope?),
                    (first as SyncCollector?),
                    (second as StateSetter?),
                    (third as ItemSource?),
                    continuation
                )
                lambda.scope = other
                lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val third = thirdHolder
        val second = secondHolder
        val first = firstHolder
        val arg = argument
        return when (caseIndex.toInt()) {
            0 -> {
                // A non-zero state means this call is a resumption, and result then holds the
                // value of the earlier suspending call.
                val current = state.toInt()
                val pointerScope: PointerScope?
                val down: Any?
                if (current != 0) {
                    if (current != 1) {
                        if (current == 2) {
                            // State 2 means handleGesture has finished, so only a failed result
                            // needs rethrowing before returning unit.
                            Checks.throwIfFailure(result)
                            return unit
                        }
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pointerScope = this.scope as PointerScope?
                    Checks.throwIfFailure(result)
                    down = result
                } else {
                    Checks.throwIfFailure(result)
                    pointerScope = this.scope as PointerScope?
                    this.scope = pointerScope
                    this.state = 1.toByte()
                    // State 1 is set before this call so that a suspended press resumes in the
                    // branch above, with the Change delivered as result.
                    down = ModernStore.awaitPress(pointerScope, false, EventPass.Initial, this)
                    if (down == suspended) {
                        return suspended
                    }
                }
                val change = down as Change?
                val config = owner as GestureConfig?
                val gestureState = arg as GestureState?
                val switchLambda = first as SwitchLambda?
                val dragCallback = second as DragCallback?
                val endCallback = third as EndCallback?
                this.scope = null
                // State 2 is set before the handoff, so if handleGesture suspends, its completion
                // is finished by the state-2 branch.
                this.state = 2.toByte()
                // A value other than suspended means the handler completed without suspending, so
                // the body ends at once.
                if (GestureHandlers.handleGesture(pointerScope, change, config, gestureState, switchLambda, dragCallback, endCallback, this) != suspended) {
                    return unit
                }
                suspended
            }
            else -> {
                val taskScope = arg as CoroutineScope?
                val itemSource = third as ItemSource?
                val current = this.state.toInt()
                val job: Job2?
                val released: Any?
                if (current == 2) {
                    job = this.scope as Job2?
                    Checks.throwIfFailure(result)
                    released = result
                } else {
                    val pointerScope: PointerScope?
                    val pressed: Any?
                    if (current != 0) {
                        if (current != 1) {
                            Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resumed from the press wait: the job was parked in owner and the press
                        // arrives as result.
                        job = owner as Job?
                        pointerScope = this.scope as PointerScope?
                        Checks.throwIfFailure(result)
                        pressed = result
                    } else {
                        Checks.throwIfFailure(result)
                        pointerScope = this.scope as PointerScope?
                        val startLambda = Launcher2(itemSource, null, 0.toByte())
                        // UNDISPATCHED starts the item source lambda in the current thread before
                        // this coroutine goes on to wait for the press.
                        job = Launcher.launch(
                            taskScope, null, StartMode.UNDISPATCHED,
                            startLambda, 1
                        )
                        this.scope = pointerScope
                        this.owner = job
                        this.state = 1.toByte()
                        pressed = ModernStore.awaitPressDefault(pointerScope, this, 3)
                        if (pressed == suspended) {
                            return suspended
                        }
                    }
                    val change = pressed as Change
                    // The press is consumed before onPress is scheduled.
                    change.consume()
                    val onPress = first as SyncCollector?
                    if (onPress != ModernStore.NO_OP) {
                        ModernStore.launchInScope(taskScope, job, PressLambda(onPress, itemSource, change, null, 7.toByte()))
                    }
                    // The job moves from owner to scope and owner is cleared, because the state-2
                    // resumption reads the job from scope.
                    this.scope = job
                    this.owner = null
                    this.state = 2.toByte()
                    released = ModernStore.awaitRelease(pointerScope, EventPass.Main, this)
                    if (released == suspended) {
                        return suspended
                    }
                }
                val up = released as Change?
                if (up == null) {
                    ModernStore.launchInScope(taskScope, job, ReleaseLambda(itemSource, null, 0.toByte()))
                } else {
                    up.consume()
                    ModernStore.launchInScope(taskScope, job, ReleaseLambda(itemSource, null, 1.toByte()))
                    val setter = second as StateSetter
                    val position = up.position
                    setter.set(PointerOffset(position))
                }
                unit
            }
        }
    }
}
