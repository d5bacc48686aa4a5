package unnamed

/** A key's entry in a camera controller's registry: the key and how many requests for it are still pending. */
class KeyState(@JvmField val key: String, @JvmField val pending: Int) {
    /** Still held: requests for the key are pending, so its entry stays. */
    fun isRetained(): Boolean = pending > 0

    companion object {
        /** A key given to a listener names something: it is not empty. */
        @JvmStatic
        fun check(key: String) {
            require(key.isNotEmpty()) { "empty key" }
        }
    }
}
