package unnamed

/**
 * An image load that succeeded (Coil's SuccessResult): the image, its request, where the image
 * came from, the keys it was cached under (memory, disk), whether it was sampled down, and whether
 * a cached placeholder was shown first.
 */
class LoadSuccess(
    @JvmField val image: ImageData,
    @JvmField val request: LoadRequest,
    @JvmField val dataSource: Any?,
    @JvmField val memoryCacheKey: Any?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
) : LoadResult
