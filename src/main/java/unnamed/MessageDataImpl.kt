package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A shown snackbar message (SnackbarDataImpl): its visuals, and the answer its caller waits for,
 * true when its action was taken, false when it was dismissed.
 */
class MessageDataImpl(private val visuals: Visuals, @JvmField val answer: CompletableDeferred<Boolean>) : MessageData {
    override fun visuals(): Visuals = visuals

    override fun dismiss() {
        answer.complete(false)
    }

    /** What the message shows: its text, an action label (or none) and how long it stays. */
    class Visuals(@JvmField val message: String, private val actionLabel: String?, private val duration: Duration) {
        fun actionLabel(): String? = actionLabel

        fun duration(): Duration = duration
    }

    /** Short (4 s), Long (10 s) or Indefinite, in that order. */
    enum class Duration { Short, Long, Indefinite }
}
