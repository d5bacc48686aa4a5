package unnamed

/** Whether a cache is read and written (Coil's CachePolicy). */
enum class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false),
}
