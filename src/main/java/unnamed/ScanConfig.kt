package unnamed

/** A scan's settings with the time (wall-clock millis) they were made. */
data class ScanConfig(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val timestamp: Long,
) {
    companion object {
        /** copy with defaults: bits 1, 2, 4 and 8 of mask keep config's own first to fourth, bit 32 its timestamp. */
        @JvmStatic
        fun copy(config: ScanConfig, first: Any?, second: Any?, third: Any?, fourth: Any?, timestamp: Long, mask: Int): ScanConfig =
            ScanConfig(
                if (mask and 1 != 0) config.first else first,
                if (mask and 2 != 0) config.second else second,
                if (mask and 4 != 0) config.third else third,
                if (mask and 8 != 0) config.fourth else fourth,
                if (mask and 32 != 0) config.timestamp else timestamp,
            )
    }
}
