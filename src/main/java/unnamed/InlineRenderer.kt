package unnamed

/** Composes the marker of an inline list item. */
fun interface InlineRenderer {
    fun render(style: ItemStyle, alignment: ItemAlignment?, position: MarkerPosition?, composer: Composer, changed: Int)
}
