package unnamed

/** Reruns AppUiUtils.ActionRowContent with the arguments and flags of its last call (composer, force). */
class SheetRestart(
    @JvmField val renameExport: FrameSource2,
    @JvmField val shareExport: FrameSource2,
    @JvmField val onDownloadClick: FrameSource2,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppUiUtils.ActionRowContent(renameExport, shareExport, onDownloadClick, composer as Composer, changed or 1)
        return Unit
    }
}
