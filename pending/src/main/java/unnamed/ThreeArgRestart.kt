package unnamed

/**
 * Reruns a three-argument composable of AppUiUtils with the arguments and flags of its last call
 * (composer, force): kind 9 ButtonWithIcon, kind 6 ActionRowContent.
 */
class ThreeArgRestart(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as Composer
        when (kind.toInt()) {
            9 -> AppUiUtils.ButtonWithIcon(first as EngineCore, second as String, third as FrameSource2, c, changed or 1)
            6 -> AppUiUtils.ActionRowContent(first as FrameSource2, second as FrameSource2, third as FrameSource2, c, changed or 1)
            else -> throw IllegalStateException("No composable of kind $kind")
        }
        return Unit
    }
}
