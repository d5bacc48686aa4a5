package unnamed

/** Material pieces of the result screen: text button, divider and paddings. */
object UiComponents {
    /** TextButton: content in the primary colour on no fill; bit 2 of defaults leaves enabled at true. */
    @JvmStatic
    fun textButton(
        onClick: FrameSource2, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val scheme = composer.consume(ColorLocals.localColors) as ColorScheme
        Buttons.show(content, null, onClick, modifier, (defaults and 4) != 0 || enabled, Colors.withAlpha(0f, scheme.a), scheme.a, composer)
    }

    /** HorizontalDivider: a line of thickness dp (0: 1 dp) across the width. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val line = Maps.height(Maps.fillMaxWidth(modifier ?: EmptyModifier.INSTANCE, 1f), if (thickness > 0f) thickness else 1f)
        Updater.spacer(composer, Checks.background(line, color, null))
    }

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = Sizes.paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        Sizes.paddingDefault(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        Launcher.withPaddingDefaults(modifier, start, top, end, bottom, defaults)

    /** StateFlow.collectAsState(): its value now, then each newer one (ContentBlock.collectAsState). */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): MutableValue =
        ContentBlock.collectAsState(flow, flow.value, composer)
}
