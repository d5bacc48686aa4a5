package unnamed

/** How long deleted pages and imports that were cut off are kept before the start-up sync purges them. */
data class CacheConfig(val timeoutMillis: Long)
