package unnamed

/**
 * The capture view model's suspend bodies (CameraSuspendLambda variants 11 and 12, split by role,
 * lines moved unchanged): 11 turns a permission result into the screen's camera access (denied for
 * good once asked with no rationale due), 12 sends an effect to the screen.
 */
class CameraPermissionLambda : SuspendLambda, TwoArgFunction {
    /**
     * Set once a body has begun its first suspending call; on resumption every branch takes the
     * "already started" path and only rethrows a failed result instead of repeating the side
     * effects.
     */
    @JvmField var started: Boolean = false
    /**
     * Fixed at construction and never changed; it selects the body in invoke, create and
     * invokeSuspend, so all three must agree on the same number for the same body.
     */
    @JvmField val variant: Byte
    /**
     * First captured argument of a body; for variants that receive their scope through create (3,
     * 4, 8, 9, 10, 14, 25) it is overwritten with that scope, and variants 14 and 25 clear it to
     * null once the scope has been read.
     */
    @JvmField var subject: Any? = null
    /**
     * Second captured argument, read-only after construction; its expected type depends on
     * variant, so a mismatched pairing fails with a ClassCastException in create or invokeSuspend.
     */
    @JvmField val model: Any?

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as LaunchScope
        return (create(second as Continuation, scope) as CameraPermissionLambda).invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        when (variant.toInt()) {
            11 -> return CameraPermissionLambda(subject as PermissionCallback, model as PermissionResult, completion, 11)
            else -> return CameraPermissionLambda(subject as PermissionCallback, model as CameraEffect, completion, 12)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        var outcome: Any? = null
        when (variant.toInt()) {
            11 -> {
                val permission = subject as PermissionCallback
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
                    val store = permission.permissionSource.store
                    started = true
                    // Suspends to read the stored permission snapshot; on resume value holds the
                    // snapshot read.
                    value = PermissionQueries.read(store, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                val wasRequested = (value as PermissionSnapshot).wasRequested
                val uiState = permission.uiState
                val grant = model as PermissionResult
                // Compare-and-set retry loop: a state changed by another writer in the meantime
                // makes the swap fail and the update is recomputed from the fresh value.
                while (true) {
                    val current = uiState.value
                    val state = current as CameraState
                    val grantResult = grant as PermissionResult
                    val granted = grantResult.granted
                    val showRationale = grantResult.shouldShowRationale
                    if (uiState.compareAndSet(
                            current,
                            CameraState.`copy$default`(
                                state,
                                if (granted) Access.GRANTED else if (wasRequested && !showRationale) Access.DENIED else Access.SHOW_RATIONALE,
                                null, false, false, false, false, 62
                            )
                        )
                    ) {
                        outcome = UnitValue.instance
                        break
                    }
                }
                return outcome
            }

            12 -> {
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
                    val events = (subject as PermissionCallback).events
                    val event = model as CameraEffect
                    started = true
                    if (events.send(this, event) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
                return outcome
            }
        }
        return outcome
    }

    constructor(first: Any?, second: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        subject = first
        model = second
    }
}
