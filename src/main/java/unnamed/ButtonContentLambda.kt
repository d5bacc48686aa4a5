package unnamed

/**
 * A text button's row content: kind 9 an icon (18 dp, the content colour) and the text; kind 3 a
 * leading composable block and the text.
 */
class ButtonContentLambda(@JvmField val leading: Any?, @JvmField val text: String, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind.toInt() == 9) {
            IconViews.icon(leading, null, Maps.size(EmptyModifier.INSTANCE, 18f), 0L, c, 0, 0)
        } else {
            Buttons.content(leading, c)
        }
        TextViews.text(text, Launcher.withPaddingDefaults(EmptyModifier.INSTANCE, 8f, 0f, 0f, 0f, 14), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3000)
        return Unit
    }
}
