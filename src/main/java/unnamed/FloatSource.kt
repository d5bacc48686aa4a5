package unnamed

/** A float worked out when asked (get gives a Number). */
fun interface FloatSource {
    fun get(): Any
}
