package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * Compose foundation's gesture-detector helpers on the await scope (DelegatingDensity), which
 * the tooltip, tap and drag detectors call: the first down, the lift or cancel, the touch slop
 * and following a pointer while it drags.
 */

/** The await scope as the gesture handlers name it. */
typealias Block = DelegatingDensity

/** The pointer-input node of the await scope, whose current event the handlers read. */
val DelegatingDensity.handler: InputNode
    get() = node

/** Waits for a pointer to go down (awaitFirstDown): every change of the event is a down, unconsumed if asked. */
suspend fun DelegatingDensity.awaitDown(requireUnconsumed: Boolean = true, pass: InputSource = InputSource.Main): Change {
    var event: MotionClassifier
    do {
        event = awaitPass(pass)
    } while (!event.changes.all { if (requireUnconsumed) ChangeUtils.changedToDown(it) else ChangeUtils.isDownChange(it) })
    return event.changes[0]
}

/** The next down after a first tap (awaitFirstDown with its defaults). */
suspend fun awaitNextDown(density: DelegatingDensity): Change = density.awaitDown()

/**
 * Waits for all pointers to lift (waitForUpOrCancellation): the lift, or null when a change was
 * consumed (a scroll took the gesture) or left the node's bounds.
 */
suspend fun DelegatingDensity.awaitUpOrCancel(pass: InputSource = InputSource.Main): Change? {
    while (true) {
        val event = awaitPass(pass)
        if (event.changes.all { ChangeUtils.changedToUp(it) }) {
            return event.changes[0]
        }
        if (event.changes.any { it.isConsumed() || ChangeUtils.isOutOfBounds(it, node.size, 0L) }) {
            return null
        }
    }
}

/** runWithTimeout under the name the tooltip's long press uses; the wait that runs out throws PointerTimeoutException. */
suspend fun <T> DelegatingDensity.withTimeout(timeMillis: Long, block: suspend DelegatingDensity.() -> T): T =
    runWithTimeout(timeMillis, block)

/**
 * Follows the pointer until it has moved further than the touch slop (awaitTouchSlopOrCancellation):
 * onSlop gets the change and the move past the slop, packed, and the change is given back once it
 * is consumed; null when the pointers lift or another handler consumed the move first.
 */
suspend fun DelegatingDensity.awaitSlop(
    pointerId: Long,
    onSlop: (Change, Long) -> Unit = { change, _ -> change.consume() },
): Change? {
    val slop = getLayoutState().touchSlop()
    var id = pointerId
    var dx = 0f
    var dy = 0f
    while (true) {
        val event = awaitPass(InputSource.Main)
        val change = event.changes.firstOrNull { it.pointerId == id } ?: return null
        if (change.isConsumed()) {
            return null
        }
        if (ChangeUtils.isUpChange(change)) {
            // Another pointer still down takes over; the gesture ends when none is.
            id = event.changes.firstOrNull { it.pressed }?.pointerId ?: return null
            continue
        }
        dx += Offsets.x(change.position) - Offsets.x(change.previousPosition)
        dy += Offsets.y(change.position) - Offsets.y(change.previousPosition)
        val distance = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
        if (distance >= slop) {
            val share = (distance - slop) / distance
            onSlop(change, Offsets.pack(dx * share, dy * share))
            if (change.isConsumed()) {
                return change
            }
            dx = 0f
            dy = 0f
        }
    }
}

/** awaitSlop for a drag that may start (the selection and drag detectors' form). */
suspend fun awaitDragStart(density: DelegatingDensity, pointerId: Long, onSlop: OffsetTracker): Change? =
    density.awaitSlop(pointerId) { change, over -> onSlop.invoke(change, over) }

/**
 * Follows a dragging pointer (drag): each move goes to onDrag until the pointers lift (true) or a
 * move was consumed by another handler (false).
 */
suspend fun DelegatingDensity.trackPointer(pointerId: Long, onDrag: suspend (Change) -> Unit): Boolean {
    var id = pointerId
    while (true) {
        val event = awaitPass(InputSource.Main)
        val change = event.changes.firstOrNull { it.pointerId == id } ?: return false
        if (ChangeUtils.isUpChange(change)) {
            id = event.changes.firstOrNull { it.pressed }?.pointerId ?: return true
            continue
        }
        if (change.isConsumed()) {
            return false
        }
        if (ChangeUtils.positionChange(change, false) != 0L) {
            onDrag(change)
        }
    }
}

/** The pointer was lifted, and nothing consumed the change. */
fun isReleased(change: Change): Boolean = ChangeUtils.isReleased(change)

/** A state written as a delegated property is (setValue with its receiver and property). */
fun <T> MutableState<T>.updateValue(property: Any?, value: T) {
    this.value = value
}

/** The wait for the lift or cancel in the given pass, run under the tooltip's long-press timeout. */
class PassTimeoutBlock(private val pass: InputSource, completion: Any?, private val kind: Int) : suspend (DelegatingDensity) -> Change? {
    override suspend fun invoke(scope: DelegatingDensity): Change? = scope.awaitUpOrCancel(pass)
}

/** The tooltip shown after a long press: the flag that keeps it up is set, then it is shown. */
class FlagUpdateLambda(
    private val flag: MutableState<Boolean>,
    private val tooltip: ErrorHandler,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = true
        tooltip.show()
    }
}

/** A drag's onDrag: each move of the pointer goes to the action, and the move is consumed. */
class ActionAdapter(private val action: SuspendFunction2, private val kind: Int) : suspend (Change) -> Unit {
    override suspend fun invoke(change: Change) {
        action.invoke(change)
        change.consume()
    }
}

/** A drag's start (onDragStart) with the position the drag started at. */
fun interface WindowContainerTransaction {
    fun update(position: PackedOffset)
}
