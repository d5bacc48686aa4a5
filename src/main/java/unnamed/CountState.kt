package unnamed

/** A document's batch of pages in processing: added, done and failed; valid while some are still open. */
data class CountState(@JvmField val total: Int = 0, @JvmField val done: Int = 0, @JvmField val failed: Int = 0) {
    fun count(): Int = total

    fun isValid(): Boolean = done + failed < total

    companion object {
        /** copy(total, done, failed); bit 0 of mask keeps total, bit 1 done, bit 2 failed. */
        @JvmStatic
        fun copyWith(state: CountState, total: Int, done: Int, failed: Int, mask: Int) = CountState(
            if (mask and 1 != 0) state.total else total,
            if (mask and 2 != 0) state.done else done,
            if (mask and 4 != 0) state.failed else failed,
        )
    }
}
