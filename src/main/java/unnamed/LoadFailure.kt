package unnamed

/** A load that failed with error; count is the loader's counter when it failed. */
class LoadFailure(@JvmField val error: Throwable, @JvmField val count: Int) : LoadResult
