package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A drag from a press, in compiled form (a continuation last). */
object GestureHandlers {
    /**
     * From the press (down) until its pointer lifts: onStart with the press, then each move's
     * change and amount (packed, along config's axis only when it has one) to onDrag, the gesture
     * state kept (pressed, last position), and onEnd once up.
     */
    @JvmStatic
    fun handleGesture(
        scope: CoroutineRef?, down: Change?, config: GestureConfig?, state: GestureState?, onDrag: SwitchLambda?,
        onStart: DragCallback?, onEnd: EndCallback?, cont: Continuation,
    ): Any? = suspend { drag(scope!!, down!!, config, state, onDrag, onStart, onEnd) }.startCoroutineUninterceptedOrReturn(cont)

    private suspend fun drag(
        scope: CoroutineRef, down: Change, config: GestureConfig?, state: GestureState?, onDrag: SwitchLambda?,
        onStart: DragCallback?, onEnd: EndCallback?,
    ) {
        state?.pressed = true
        state?.position = down.position
        if (onStart != null) {
            suspendCoroutineUninterceptedOrReturn<Any?> { onStart.invoke(down, it) }
        }
        var last = down.position
        while (true) {
            val event = scope.awaitPointerEvent() as MotionClassifier
            val change = event.changes.firstOrNull { it.pointerId == down.pointerId } ?: break
            if (!change.pressed) {
                change.consume()
                break
            }
            val dx = if (config?.orientation == Orientation.Vertical) 0f else Offsets.x(change.position) - Offsets.x(last)
            val dy = if (config?.orientation == Orientation.Horizontal) 0f else Offsets.y(change.position) - Offsets.y(last)
            if (dx != 0f || dy != 0f) {
                onDrag?.invoke(change, PackedFloats(Offsets.pack(dx, dy)))
            }
            last = change.position
            state?.position = last
        }
        state?.pressed = false
        onEnd?.invoke()
    }
}
