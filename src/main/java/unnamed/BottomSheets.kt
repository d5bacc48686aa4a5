package unnamed

/**
 * Material's ModalBottomSheet, plainly, drawn in place (this runtime has no popup windows): over
 * the screen a scrim whose tap dismisses (onDismissRequest), and below it the sheet, rounded at the
 * top, on its container colour (the scheme's surface when 0), with its content. Width, gestures,
 * drag handle, insets and window properties are not followed.
 */
object BottomSheets {
    @JvmStatic
    fun modalBottomSheet(
        onDismissRequest: FrameSource2, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, gesturesEnabled: Boolean,
        shape: OutlineShape?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?,
        properties: Any?, content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val color = if (containerColor != 0L) containerColor else (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).surface
        Surfaces.node(composer, ColumnMeasurePolicy(Arrangements.columnDefault, Alignments.START), SizeModifiers.fillMaxSize, Runnable {
            Updater.spacer(composer, NodeUtils.clickable(WeightElement(1f, true), true, null, null, onDismissRequest, 0))
            Surfaces.surface(modifier ?: SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), shape ?: Shapes.rounded(28f), color, contentColor,
                0f, 0f, object : Function2<Any?, Any?, Any?> {
                    override fun invoke(c: Any?, ch: Any?): Any? {
                        (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
                        return Unit
                    }
                }, composer, 0, 0)
        })
    }
}
