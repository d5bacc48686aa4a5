package unnamed

/** Lays out a styled list: each item's row in order, told to the controller as it is shown. */
object ListLayout {
    @JvmStatic
    fun render(
        list: List<*>,
        itemContent: ComposableLambdaImpl,
        modifier: ViewModifier,
        controller: ListController,
        scrollState: ListScrollState,
        mode: ContentMode?,
        onFirst: (Any?) -> Any?,
        onSecond: (Any?) -> Any?,
        onThird: (Any?) -> Any?,
        extra: ExtraModifier,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        list.forEachIndexed { index, item ->
            onFirst(item)
            itemContent.invoke(item, composer, changed and 0xe)
            onSecond(item)
            controller.onItemShown(index)
        }
    }
}
