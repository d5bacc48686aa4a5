package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * A pointerInput handler for presses: each down is a press (kept in pending and sent to key); the
 * lift ends it and tells the latest callback of the tap, a consumed change cancels it.
 */
class PressHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val pending: MutableCell,
    @JvmField val key: InteractionKey,
    @JvmField val callback: MutableCell,
) : PointerInputEventHandler {
    override suspend fun invoke(scope: CoroutineRef): Any? {
        handle(scope)
        return Unit
    }

    private suspend fun handle(input: CoroutineRef) {
        while (true) {
            val down = input.request(0)
            val press = PressStart(down.position)
            pending.value = press
            key.tryEmit(press)
            var lift: Change? = null
            while (true) {
                val change = (input.awaitPointerEvent() as MotionClassifier).changes.first()
                if (ChangeUtils.changedToUp(change)) {
                    lift = change
                    break
                }
                if (change.isConsumed()) {
                    break
                }
            }
            pending.value = null
            if (lift != null) {
                key.tryEmit(PressEnd(press))
                (callback.value as? GestureCallback)?.onTap(lift.position)
            } else {
                key.tryEmit(PressCancel(press))
            }
        }
    }
}
