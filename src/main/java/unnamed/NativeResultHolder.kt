package unnamed

/**
 * Steadies the live outline: a frame without a detection keeps the last outline until more than
 * MAX_MISSES frames in a row have missed.
 */
class NativeResultHolder(private var misses: Int, private var hits: Int) {
    private var last: NormalizedQuad? = null

    fun update(detection: NormalizedQuad?): NormalizedQuad? {
        if (detection != null) {
            misses = 0
            hits++
            last = detection
        } else if (++misses > MAX_MISSES) {
            hits = 0
            last = null
        }
        return last
    }

    private companion object {
        const val MAX_MISSES = 5
    }
}
