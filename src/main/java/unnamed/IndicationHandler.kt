package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * An indication's state layer (material's StateLayer) for the interactions other than presses:
 * the ones going on, an end taking away what it ends; current is the latest of those still on.
 */
class IndicationHandler(@JvmField val source: InteractionSource?, @JvmField val options: Any?) {
    @JvmField val interactions = ArrayList<InteractionEvent>()

    val current: InteractionEvent? get() = interactions.lastOrNull()

    fun handle(interaction: InteractionEvent, scope: CoroutineScope) {
        when (interaction) {
            is ExitInteraction -> interactions.remove(interaction.enter as Any)
            else -> interactions.add(interaction)
        }
    }
}
