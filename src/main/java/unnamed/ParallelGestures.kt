package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/*
 * A drag whose work runs beside the gesture (ParallelBlockRunner): its start and its end or
 * cancel callbacks and the loop that detects each drag.
 */

/** The pointer-input scope a drag loop runs on. */
typealias GestureScope = InputNode

/** Defaults of a drag: the share of the distance between two anchors past which it settles on the next (one half). */
object DragDefaults {
    @JvmField val threshold = 0.5f
}

/** Runs a drag loop in the scope's await scope (awaitEachGesture over awaitPointerEventScope). */
suspend fun InputNode.awaitGestures(loop: GestureLoop) {
    awaitPointerEventScope { loop(this) }
}

/** A drag's start: its position (an Offset) goes into position and to the loader, and dragging is set. */
class StartCallback(
    private val loader: Consumer,
    private val position: Flow3,
    private val scope: CoroutineScope,
    private val dragging: Flow3,
) : (Long) -> Unit {
    override fun invoke(start: Long) {
        val offset = PackedOffset(start)
        position.value = offset
        dragging.value = true
        loader.invoke(offset)
    }
}

/** A drag's end (kind 0, which tells the handler) or cancel (kind 1): dragging and the position are cleared. */
class StopCallback(
    private val handler: Callback,
    private val dragging: Flow3,
    private val scope: CoroutineScope,
    private val position: Flow3,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        dragging.value = false
        position.value = null
        if (kind == 0) {
            handler.invoke()
        }
    }
}

/**
 * Each drag: after the first down the pointer must pass the touch slop; the drag then starts, its
 * action runs beside it until the pointers lift (end) or another handler takes the drag (cancel).
 */
class GestureLoop(
    private val onStart: StartCallback,
    private val onEnd: StopCallback,
    private val onCancel: StopCallback,
    private val action: suspend CoroutineScope.() -> Unit,
    completion: Continuation?,
) : suspend (DelegatingDensity) -> Unit {
    override suspend fun invoke(scope: DelegatingDensity) {
        while (true) {
            val down = scope.awaitDown(requireUnconsumed = false)
            val drag = scope.awaitSlop(down.id) ?: continue
            onStart(drag.position)
            val ended = coroutineScope {
                val work = launch(block = action)
                val lifted = scope.trackPointer(drag.id) { it.consume() }
                work.cancel()
                lifted
            }
            if (ended) onEnd() else onCancel()
        }
    }
}
