package unnamed

/**
 * The highest JPEG quality from 35 up to maxQuality whose encoding fits into budget, found by
 * binary search, with its bytes; null when even quality 35 is too big.
 */
fun fitQualityToBudget(maxQuality: Int, budget: Long, encode: (Int) -> ByteArray): kotlin.Pair<Int, ByteArray>? {
    val full = encode(maxQuality)
    if (full.size <= budget) return maxQuality to full
    var best: kotlin.Pair<Int, ByteArray>? = null
    var low = 35
    var high = maxQuality - 1
    while (low <= high) {
        val mid = (low + high) / 2
        val bytes = encode(mid)
        if (bytes.size <= budget) {
            best = mid to bytes
            low = mid + 1
        } else {
            high = mid - 1
        }
    }
    return best
}
