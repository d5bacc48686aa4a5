/*
 * Handles one pointer gesture: after a down of type 1 or 3 it runs a timed pass, and on timeout
 * launches a flag update and consumes the matching up. bypassChecks is reset to false in finally,
 * whatever the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SequencedBlockRunner(
    private val scope: CoroutineScope,
    private val taskHandler: ErrorHandler
) {
    suspend operator fun invoke(block: Block) {
        val bypassChecks = stateOf(false)
        val actualBlock = block.getLayoutState().centerOffset()
        val pass = PointerPass.Initial
        val down = block.awaitDown(pass = pass)

        // only pointer types 1 and 3 are handled
        if (down.type != 1 && down.type != 3) {
            // Other down types return before the try, so the reset below does not run.
            return
        }

        try {
            try {
                block.withTimeout(actualBlock, PassTimeoutBlock(pass, null, 0))
            } catch (e: PointerTimeoutException) {
                // UNDISPATCHED starts the flag update in this thread before the up is awaited.
                scope.launch(
                    start = LaunchMode.UNDISPATCHED,
                    block = FlagUpdateLambda(bypassChecks, taskHandler, null, 1)
                )
                block.awaitUpOrCancel(pass)?.consume()
            }
        } finally {
            bypassChecks.updateValue(null, false)
        }
    }
}
