package unnamed

/** A document's id used as a key (export jobs, the start-up sync). */
data class CacheKey(val value: String) {
    companion object {
        @JvmStatic
        fun asString(value: String): String = "CacheKey(value=$value)"
    }
}
