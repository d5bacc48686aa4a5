package unnamed

/**
 * Reruns an item composable of AppUiUtils with the arguments and flags of its last call (composer,
 * force): SectionHeader (made without a kind), kind 11 ResultItemDetails.
 */
class ItemRestart(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: FrameSource2,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    constructor(text: String, leading: ComposableLambdaImpl, onBackClick: FrameSource2, changed: Int) :
        this(text, leading, onBackClick, changed, 0.toByte())

    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as Composer
        if (kind.toInt() == 11) {
            AppUiUtils.ResultItemDetails(first as ScanResult, second as DocumentInfo, third, c, changed or 1)
        } else {
            AppUiUtils.SectionHeader(first as String, second as ComposableLambdaImpl, third, c, changed or 1)
        }
        return Unit
    }
}
