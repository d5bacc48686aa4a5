package unnamed

/** A status line on a rounded tinted background: success in the accent colour, warning in Material's baseline error red. */
object Banners {
    @JvmStatic
    fun statusBanner(text: String, kind: StatusLevel, modifier: Modifier?, composer: Composer, changed: Int) {
        val colors = composer.consume(ColorLocals.localColors) as ThemeColors
        val tint = if (kind == StatusLevel.SUCCESS) colors.accent else Launcher.color(0xFFB3261EL)
        val box = Checks.background(Maps.fillMaxWidth(modifier ?: EmptyModifier.INSTANCE, 1f), Colors.withAlpha(0.12f, tint), Shapes.rounded(12f))
        Surfaces.node(composer, BoxMeasurePolicy(Alignments.CENTER_START, false), Sizes.paddingSymmetric(box, 12f, 8f)) {
            TextViews.text(text, null, tint, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3000)
        }
    }
}
