/*
 * Holds every argument of one styledList call, together with its three change masks, so the same
 * call can be run again later as a two-argument function. invoke takes the composer from its first
 * argument, ignores the second, and repeats the call with the stored values.
 */
package unnamed

/** Restarts styledList with the arguments and change masks of its first call (composer, changed). */
class StyledListRestart(
    @JvmField val list: List<*>,
    @JvmField val style: ItemStyle,
    @JvmField val modifier: ViewModifier,
    @JvmField val alignment: ItemAlignment?,
    @JvmField val arrangement: ItemArrangement?,
    @JvmField val mode: ContentMode?,
    @JvmField val markerPosition: MarkerPosition?,
    @JvmField val renderer: ItemRenderer,
    @JvmField val inlineRenderer: InlineRenderer,
    @JvmField val scrollState: ListScrollState,
    @JvmField val controller: ListController,
    @JvmField val onFirst: (Any?) -> Any?,
    @JvmField val onSecond: (Any?) -> Any?,
    @JvmField val onThird: (Any?) -> Any?,
    @JvmField val extra: ExtraModifier,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val changed2: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Bit 0 of the first mask is set on each rerun, while changed1 and changed2 pass through
        // unchanged.
        styledList(
            list, style, modifier, alignment, arrangement, mode, markerPosition, renderer, inlineRenderer,
            scrollState, controller, onFirst, onSecond, onThird, extra, composer as Composer,
            changed or 1, changed1, changed2
        )
        return Unit
    }
}
