package unnamed

/** Where a fetched image came from (Coil's DataSource). */
enum class DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
