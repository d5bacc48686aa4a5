package unnamed

/** The same float animation for every dimension; kind is the compiled lambda's tag. */
class SpecHolder(@JvmField val spec: FloatSpec, @JvmField val kind: Byte) : FloatSpecProvider {
    override fun get(index: Int): FloatSpec = spec
}
