package unnamed

/** A text range packed in a long (start high, end low; mi2.a makes one): c whether it is collapsed, f its lower end. */
object f74 {
    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = range.toInt()

    @JvmStatic
    fun c(range: Long): Boolean = start(range) == end(range)

    @JvmStatic
    fun f(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic
    fun max(range: Long): Int = maxOf(start(range), end(range))
}
