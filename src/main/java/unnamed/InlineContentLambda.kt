package unnamed

/** The inline content of a styled list: the marker, then what onThird adds (composer, changed). */
class InlineContentLambda(
    @JvmField val alignment: ItemAlignment?,
    @JvmField val style: ItemStyle,
    @JvmField val markerPosition: MarkerPosition?,
    @JvmField val renderer: InlineRenderer,
    @JvmField val onThird: (Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        renderer.render(style, alignment, markerPosition, composer as Composer, changed as Int)
        return onThird(composer)
    }
}
