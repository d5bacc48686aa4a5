package unnamed

/** The float animation of each dimension of a vector animation. */
fun interface FloatSpecProvider {
    fun get(index: Int): FloatSpec
}
