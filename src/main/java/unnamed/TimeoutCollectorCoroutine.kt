/*
 * Runs a drag: waits for a down, then slop, reports the drag position to the controller and tracks
 * the pointer with the action. On success, pending up changes are consumed and onSuccess runs.
 * onCancelled runs if tracking returns false or the coroutine is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimeoutCollectorCoroutine(
    private val controller: WindowContainerTransaction,
    private val onSuccess: FutureTask,
    private val onCancelled: FutureTask,
    private val action: SuspendFunction2
) {
    suspend operator fun invoke(block: Block) {
        try {
            val down = block.awaitDown(requireUnconsumed = false)
            // A null slop result returns without running either callback.
            val drag = block.awaitSlop(down.id) ?: return
            controller.update(PackedOffset(drag.position))
            if (!block.trackPointer(drag.id, ActionAdapter(action, 23))) {
                onCancelled.run()
                return
            }
            block.handler.currentEvent.changes.forEach { y ->
                val change = y as MutableRecord
                if (ArrayUtils.isUp(change)) {
                    change.consume()
                }
            }
            onSuccess.run()
        } catch (e: CancellationException) {
            onCancelled.run()
            // Rethrowing keeps the cancellation visible to the caller after onCancelled runs.
            throw e
        }
    }
}
