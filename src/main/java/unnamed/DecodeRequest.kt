package unnamed

import java.io.File

/**
 * A page to decode from its source file, warped, rotated and enhanced, with its longer side at
 * most maxSize; skipCache leaves the decoded bitmap out of the bitmap cache.
 */
data class DecodeRequest(
    @JvmField val page: Page,
    @JvmField val file: File,
    @JvmField val maxSize: Int,
    @JvmField val skipCache: Boolean
)
