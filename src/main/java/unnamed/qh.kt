package unnamed

/** The shrunk form of Kotlin's error(message): throws an IllegalStateException. */
object qh {
    @JvmStatic
    fun o(message: String): Nothing = throw IllegalStateException(message)
}
