package unnamed

/** One row of a styled list (item, composer, changed): the inline content, if any, then the item. */
class ItemRowLambda(
    @JvmField val style: ItemStyle,
    @JvmField val alignment: ItemAlignment?,
    @JvmField val arrangement: ItemArrangement?,
    @JvmField val renderer: ItemRenderer,
    @JvmField val color: Long,
    @JvmField val inlineContent: Function2<Any?, Any?, Any?>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        inlineContent?.invoke(composer, changed)
        renderer.render(item, color, composer as Composer, changed as Int)
        return Unit
    }
}
