package unnamed

/**
 * Reruns an item composable of the result screen with the arguments and flags of its last call
 * (composer, force): kind 11 ResultScreens.ResultItemDetails (SectionHeader's is HeaderRestart).
 */
class ItemRestart(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: FrameSource2,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ResultScreens.ResultItemDetails(first as ScanResult, second as DocumentInfo, third, composer as Composer, changed or 1)
        return Unit
    }
}
