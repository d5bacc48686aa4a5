/*
 * When the changed flags require it, composes the card's content as one column: the size in the
 * body style, then, only if limitText is not empty, the limit in the caption style.
 */
package unnamed

/**
 * The result's size card: the size (sizeText) and, when the export has a size limit, the limit
 * (limitText), in the card's content colour; a tap runs onClick.
 */
class SizeCardLambda(
    @JvmField val state: ScanResult,
    @JvmField val onIntent: Binder,
    @JvmField val onClick: FrameSource2,
    @JvmField val colors: ContainerColors,
    @JvmField val limitText: String,
    @JvmField val isJpg: Boolean,
    @JvmField val sizeText: String,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            val styles = c.consume(TypeStylesLocal.current) as TypeStyles
            // The padding sits inside clickable, so a tap on the 16 dp border also runs onClick.
            val modifier = Sizes.paddingAll(NodeUtils.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, null, null, onClick, 0), 16f)
            Surfaces.node(c, ColumnMeasurePolicy(Arrangements.columnDefault, Alignments.START), modifier, Runnable {
                TextViews.text(sizeText, EmptyModifier.INSTANCE, colors.contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, styles.body, c, 0, 0, 0x3000)
                // The group key is 1 with the limit line and 0 without it, so switching between
                // the two replaces the group instead of reusing its slots.
                c.startReplaceGroup(if (limitText.isNotEmpty()) 1 else 0)
                if (limitText.isNotEmpty()) {
                    TextViews.text(limitText, EmptyModifier.INSTANCE, colors.contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, styles.caption, c, 0, 0, 0x3000)
                }
                c.endGroup(false)
            })
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
