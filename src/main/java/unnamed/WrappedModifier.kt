package unnamed

/** A modifier whose elements are the ones its source gives. */
class WrappedModifier(@JvmField val source: ModifierSource) : Modifier {
    override fun addElementsTo(out: MutableList<Modifier>) {
        source.modifier().addElementsTo(out)
    }
}
