package unnamed

/** The outcome of a load: a success or a failure. */
interface LoadResult
