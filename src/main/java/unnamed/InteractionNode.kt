package unnamed

/**
 * The node that shows a component's indication (material's ripple node): presses become ripples
 * while it is attached (those that come before wait in pendingInteractions); other interactions
 * (hover, focus, drag) go to its indicationHandler, made on the first of them from the source and
 * the options.
 */
open class InteractionNode(@JvmField val source: InteractionSource?, @JvmField val options: Any?) : BaseController() {
    @JvmField val pendingInteractions = ArrayList<PointerInteraction>()
    @JvmField var indicationHandler: IndicationHandler? = null

    /** The presses shown as ripples. */
    @JvmField val ripples = ArrayList<PointerInteraction>()

    open fun handleInteraction(interaction: PointerInteraction) {
        ripples.add(interaction)
        Objects2.invalidate(this)
    }

    override fun onAttach() {
        for (interaction in pendingInteractions) handleInteraction(interaction)
        pendingInteractions.clear()
    }
}
