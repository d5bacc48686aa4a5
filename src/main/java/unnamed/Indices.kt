package unnamed

object Indices {
    /** A counting loop passed Int.MAX_VALUE. */
    @JvmStatic
    fun overflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
