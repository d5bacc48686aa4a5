package unnamed

/**
 * The result scaffold's top bar: the export's title as a button that goes back (onBackClick),
 * led by the format's key (the PDF's or the images').
 */
class TopBarLambda(@JvmField val state: ScanResult, @JvmField val isPdf: Boolean, @JvmField val onBackClick: ExecutorHolder) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            ResultScreens.SectionHeader(
                state.title, if (isPdf) AppUiUtils.pdfStyleKeyA else AppUiUtils.imageStyleKeyA, onBackClick, c, 0
            )
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
