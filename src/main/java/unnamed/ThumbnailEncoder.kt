/*
 * Encodes page thumbnails under an optional byte budget and hands each result to a consumer in
 * page order, reporting progress after each page. Without a budget, each page is encoded once at
 * the full side and quality. With a budget applied per page, every page is fitted to the whole
 * budget. Otherwise a planning pass estimates each page's size, and the budget is split among
 * pages in proportion to those estimates. Both budgeted paths pass a list of candidate sides to
 * encodeOne, which renders from the largest side down until a quality fits.
 */
package unnamed

class ThumbnailEncoder(@JvmField val cache: PageImageRenderer) {

    suspend fun encodeImages(
        requests: List<Page>,
        spec: ImageSpec,
        budgetBytes: Long?,
        budgetPerPage: Boolean,
        consumer: (EncodedPage) -> Unit,
        progress: ProgressListener
    ): Boolean? {
        if (budgetBytes == null) {
            // Without a byte budget, encode each page once at the full size and quality.
            requests.forEachIndexed { index, req ->
                cache.renderThumbnail(req, spec.maxSide.toInt()).use { image ->
                    val page = EncodedPage(
                        index,
                        image.encode(spec.quality),
                        image.width,
                        image.height,
                        spec.maxSide.toInt(),
                        spec.quality
                    )
                    consumer(page)
                }
                // The progress value is the count of pages finished, so the first page reports 1.
                progress.onProgress(Stage.ENCODING, index + 1)
            }
            // A null result marks that no budget was checked, unlike true or false from the
            // budgeted paths.
            return null
        }

        if (budgetPerPage) {
            // Every page gets the whole budget on its own.
            var allFit = true
            requests.forEachIndexed { index, req ->
                val page = encodeOne(index, req, budgetBytes, spec, sizesFor(spec)) {
                    progress.onProgress(Stage.ENCODING, index)
                }
                // Compares actual bytes, so a page that fell back to minimum quality and still
                // overflows makes the result false.
                allFit = allFit && page.bytes.size <= budgetBytes
                consumer(page)
                progress.onProgress(Stage.ENCODING, index + 1)
            }
            return allFit
        }

        // Estimate every page's encoded size at a reduced side, at the requested and at the minimum quality.
        val baseSide = maxOf(72, spec.maxSide / 2)
        val estimates = requests.mapIndexed { index, req ->
            val estimate = cache.renderThumbnail(req, baseSide).use { image ->
                SizeEstimate(image.encode(spec.quality).size, image.encode(35).size)
            }
            progress.onProgress(Stage.PLANNING, index + 1)
            estimate
        }

        // Split the budget in proportion to the estimates; unused bytes carry over to the next page.
        val summed = estimates.sumOf { it.atQuality.toDouble() }
        // The floor of 1.0 keeps the division below finite when the request list is empty or every
        // estimate is zero bytes.
        val totalSize = if (summed < 1.0) 1.0 else summed

        var carry = 0L
        var usedBytes = 0L

        requests.forEachIndexed { index, req ->
            val share = (estimates[index].atQuality / totalSize * budgetBytes.toDouble()).toLong()
            val allowance = share + carry
            val minQualitySize = estimates[index].atMinQuality
            val candidates = sizesFor(spec)
            val allowedSizes = candidates.filter { size ->
                val scaleFactor = size.toDouble() / baseSide
                // Scales the minimum-quality estimate by area. With baseSide 150 and an estimate
                // of 4000 bytes, side 300 predicts 16000, so it stays only if the allowance is at
                // least 12800.
                minQualitySize * (scaleFactor * scaleFactor) <= allowance * 1.25
            }.ifEmpty { listOf(candidates.last()) }

            val page = encodeOne(index, req, allowance, spec, allowedSizes) {
                progress.onProgress(Stage.ENCODING, index)
            }
            // A page larger than its allowance leaves a negative carry, which shrinks the next
            // page's allowance.
            carry = allowance - page.bytes.size
            usedBytes += page.bytes.size
            consumer(page)
            progress.onProgress(Stage.ENCODING, index + 1)
        }

        // Checks the sum of all pages against the budget, not each page.
        return usedBytes <= budgetBytes
    }

    suspend fun encodeOne(
        index: Int,
        req: Page,
        budgetBytes: Long,
        spec: ImageSpec,
        allowedSizes: List<Int>,
        onRetry: suspend () -> Unit
    ): EncodedPage {
        var fallback: EncodedPage? = null
        allowedSizes.forEachIndexed { attemptIndex, size ->
            // The first attempt at the full size is no retry.
            if (attemptIndex > 0 || size < spec.maxSide) {
                // Reports the page's unfinished progress value again before each smaller side is
                // tried.
                onRetry()
            }
            cache.renderThumbnail(req, size).use { image ->
                val found = fitQualityToBudget(spec.quality, budgetBytes, image::encode)
                if (found != null) {
                    // Returning here leaves encodeOne from inside use, which still closes the
                    // image.
                    return EncodedPage(index, found.second, image.width, image.height, size, found.first)
                }
                // Nothing fits: the smallest size at the minimum quality is used.
                if (attemptIndex == allowedSizes.lastIndex) {
                    // Only the last side's image is kept as a fallback, so the result is the
                    // smallest allowed size.
                    fallback = EncodedPage(index, image.encode(35), image.width, image.height, size, 35)
                }
            }
        }
        // Throws only if allowedSizes is empty. Both callers always pass at least one size.
        return checkNotNull(fallback)
    }

    companion object {
        // Target sizes, tried from the largest down
        @JvmField
        val sizes: List<Int> = listOf(300, 200, 150, 120, 100)

        @JvmStatic
        fun sizesFor(spec: ImageSpec): List<Int> {
            val valid = sizes.filter { it <= spec.maxSide }
            // If every preset exceeds maxSide, maxSide itself becomes the only size.
            return valid.ifEmpty { listOf(spec.maxSide.toInt()) }
        }
    }
}
