package unnamed

/** Reruns AppUiUtils.ResultItemPreview (kind 6) with the arguments and flags of its last call (composer, force). */
class CardRestart(
    @JvmField val state: ScanResult,
    @JvmField val document: DocumentInfo,
    @JvmField val onIntent: Binder,
    @JvmField val onClick: FrameSource2,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUiUtils.ResultItemPreview(state, document, onIntent, onClick, composer as Composer, changed or 1)
        return Unit
    }
}
