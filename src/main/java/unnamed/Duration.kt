package unnamed

/** A packed offset (x high, y low) kept as a value; ZERO is the origin. */
data class Duration(@JvmField val packed: Long) {
    companion object {
        const val ZERO: Long = 0L
    }
}
