package unnamed

/** Composes one item of a styled list in the given text colour. */
fun interface ItemRenderer {
    fun render(item: Any?, color: Long, composer: Composer, changed: Int)
}
