package unnamed

/**
 * Reruns a three-argument composable of the result screen with the arguments and flags of its last
 * call (composer, force): kind 9 ResultScreens.ButtonWithIcon (ActionRowContent's is SheetRestart).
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
            9 -> ResultScreens.ButtonWithIcon(first as VectorIcon, second as String, third as FrameSource2, c, changed or 1)
            else -> throw IllegalStateException("No composable of kind $kind")
        }
        return Unit
    }
}
