package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * What a screen's messages are shown on (MessageHostState is one), as the spec effects name it. A message
 * with an action (showAndWait) is the currentMessage until it is dismissed or its action taken.
 */
abstract class ListenerHolder {
    /** The ShownMessage shown with an action, or null (a state). */
    @JvmField val currentMessage: MutableValue = StateFactory.stateOf(null)

    /** Shows message with an action labelled actionLabel until it is dismissed or its action taken; gives which. */
    suspend fun showAndWait(message: String, actionLabel: String?): ActionResult {
        val shown = ShownMessageImpl(message, actionLabel, CompletableDeferred())
        currentMessage.setValue(shown)
        try {
            return shown.result.await()
        } finally {
            if (currentMessage.getValue() === shown) currentMessage.setValue(null)
        }
    }
}
