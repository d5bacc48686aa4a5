package unnamed

/** Units of a custom target size, with their size in bytes. */
enum class SizeUnit(@JvmField val divisor: Int) {
    KB(1000),
    MB(1000000),
}
