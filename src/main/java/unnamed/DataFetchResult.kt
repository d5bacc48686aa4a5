package unnamed

/**
 * Result of a fetch: the image, whether its mime type is known, and where it came from.
 */
class DataFetchResult(val resource: BitmapResource, val isMimeTypeKnown: Boolean, val dataSource: DataSource)
