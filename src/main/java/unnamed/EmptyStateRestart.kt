package unnamed

/** Reruns ResultScreens.EmptyStateMessage with the arguments and flags of its last call (composer, force). */
class EmptyStateRestart(
    @JvmField val disabledMessage: String,
    @JvmField val onSettingsClick: FrameSource2,
    @JvmField val showSettingsAction: Boolean,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ResultScreens.EmptyStateMessage(disabledMessage, onSettingsClick, showSettingsAction, composer as Composer, changed or 1)
        return Unit
    }
}
