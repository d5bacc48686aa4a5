package unnamed

/** What a wrapped modifier is made from: the chain it gives. */
interface ModifierSource {
    fun modifier(): Modifier
}
