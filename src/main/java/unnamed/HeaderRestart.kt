package unnamed

/** Reruns ResultScreens.SectionHeader with the arguments and flags of its last call (composer, force). */
class HeaderRestart(
    @JvmField val text: String,
    @JvmField val leading: ComposableLambdaImpl,
    @JvmField val onBackClick: FrameSource2,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ResultScreens.SectionHeader(text, leading, onBackClick, composer as Composer, changed or 1)
        return Unit
    }
}
