package unnamed

/** The result's composable singletons for a PDF: kind 7 labels it "Save PDF", kind 8 "Share PDF". */
class StyleKeyContent(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            TextViews.text(StringResources.stringResource(if (kind.toInt() == 7) R.string.save_pdf else R.string.share_pdf, c), EmptyModifier.INSTANCE,
                0L, 0L, 0L, null, 0L, 0, false, 0, 0, (c.consume(TypeStylesLocal.current) as TypeStyles).body, c, 0, 0, 0x3000)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
