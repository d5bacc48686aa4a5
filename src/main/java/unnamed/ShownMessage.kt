package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A message shown with an action (Compose's SnackbarData): its text and action label. */
interface ShownMessage {
    val message: String
    val actionLabel: String?
}

/** A shown message that ends when dismissed or when its action is taken. */
class ShownMessageImpl(
    override val message: String,
    override val actionLabel: String?,
    @JvmField val result: CompletableDeferred<ActionResult>,
) : ShownMessage {
    fun dismiss() {
        result.complete(ActionResult.Dismissed)
    }

    fun performAction() {
        result.complete(ActionResult.ActionPerformed)
    }
}

/** How a message with an action ended (Compose's SnackbarResult). */
enum class ActionResult { Dismissed, ActionPerformed }
