package unnamed

/** Small inlined helpers of the result screen: a node's key hash, and three strings joined. */
object InlineHelpers {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setter: NodeSetter, applyTo: Composer) =
        Updater.setKeyHash(hash, composer, setter, applyTo)

    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
