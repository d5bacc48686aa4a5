package unnamed

/**
 * A document's batch of pages being imported: how many were added, and how many of them
 * succeeded or failed; valid while some are still open.
 */
data class CountState(@JvmField val total: Int = 0, @JvmField val succeeded: Int = 0, @JvmField val failed: Int = 0) {
    fun count(): Int = total

    fun isValid(): Boolean = succeeded + failed < total

    companion object {
        /** copy(total, succeeded, failed); bit 0 of mask keeps total, bit 1 succeeded, bit 2 failed. */
        @JvmStatic
        fun copyWith(state: CountState, total: Int, succeeded: Int, failed: Int, mask: Int) = CountState(
            if (mask and 1 != 0) state.total else total,
            if (mask and 2 != 0) state.succeeded else succeeded,
            if (mask and 4 != 0) state.failed else failed,
        )
    }
}
