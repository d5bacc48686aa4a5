package unnamed

/**
 * Fetches an image off the main thread.
 */
interface BitmapFetcher {
    suspend fun fetch(): DataFetchResult
}
