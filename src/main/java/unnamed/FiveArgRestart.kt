package unnamed

/**
 * Reruns a five-argument composable of the result screen with the arguments and flags of its last
 * call (composer, force): kind 8 ResultScreens.ExportMenu (ResultScreenRoute's is RouteRestart).
 */
class FiveArgRestart(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as Composer
        when (kind.toInt()) {
            8 -> ResultScreens.ExportMenu(
                first as DocumentInfo, second as FrameSource2, third as FrameSource2, fourth as FrameSource2, fifth as FrameSource2, c, changed or 1
            )
            else -> throw IllegalStateException("No composable of kind $kind")
        }
        return Unit
    }
}
