package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Gesture loops over a pointer-input scope (an InputNode), for hand-written state machines. */
object PointerInputs {
    /** The next pointer event that reaches [scope]. */
    suspend fun next(scope: InputNode): MotionClassifier = scope.awaitPointerEvent() as MotionClassifier

    /** Runs [block] (block(scope, continuation)) for one gesture after another while the coroutine is active. */
    @JvmStatic
    fun forEachGesture(scope: InputNode, block: Function2<Any?, Any?, Any?>, cont: Continuation): Any? =
        suspend {
            while (currentCoroutineContext().isActive) {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) }
            }
            UnitValue.instance
        }.startCoroutineUninterceptedOrReturn(cont)
}

/** Tap detection over a pointer-input scope. */
object TapGestures {
    /**
     * Calls [onTap] with the position of each tap: a press lifted inside the scope's bounds, neither
     * consumed by another handler. [onDoubleTap] and the mask of defaults are not followed.
     */
    @JvmStatic
    fun detect(scope: InputNode, onDoubleTap: Any?, onTap: (Any?) -> Any?, cont: Continuation, mask: Int): Any? =
        suspend {
            while (currentCoroutineContext().isActive) {
                val down = PointerInputs.next(scope).changes[0] as Change
                if (!ChangeUtils.changedToDown(down) || down.isConsumed()) continue
                down.consume()
                var change = down
                while (change.pressed) {
                    change = PointerInputs.next(scope).changes[0] as Change
                }
                val x = Offsets.x(change.position)
                val y = Offsets.y(change.position)
                if (!change.isConsumed() && x >= 0 && y >= 0 && x < scope.width && y < scope.height) {
                    change.consume()
                    onTap(change.position)
                }
            }
            UnitValue.instance
        }.startCoroutineUninterceptedOrReturn(cont)
}

/** What a text field's tap does (kind 1): the cursor goes to the tapped place of its laid-out text. */
class TapAction(@JvmField val controller: TextFieldController, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        val packed = position as Long
        val layout = controller.layoutState?.layoutResult() ?: return UnitValue.instance
        val shown = layout.paragraph.offsetAt(Offsets.x(packed), Offsets.y(packed))
        val offset = controller.offsetMapping.toOriginal(shown)
        val current = controller.value
        controller.value = EditingState(current.text, (offset.toLong() shl 32) or offset.toLong(), null)
        return UnitValue.instance
    }
}

/** Whether a pointer is down in a gesture, and where it last was (packed x and y float bits). */
class GestureState : PointerSession {
    @JvmField @Volatile var pressed = false
    @JvmField @Volatile var position = 0L
}

/** One gesture (kind 0): from the press to the lift of the pointer, kept in [state]. */
class GestureBlock(@JvmField val state: GestureState, @JvmField val extra: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend {
            val node = scope as InputNode
            var change = PointerInputs.next(node).changes[0] as Change
            while (!change.pressed) {
                change = PointerInputs.next(node).changes[0] as Change
            }
            state.pressed = true
            state.position = change.position
            while (change.pressed) {
                change = PointerInputs.next(node).changes[0] as Change
                state.position = change.position
            }
            state.pressed = false
            UnitValue.instance
        }.startCoroutineUninterceptedOrReturn(cont as Continuation)
}
