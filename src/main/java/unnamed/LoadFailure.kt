package unnamed

/**
 * A load that failed with error; count is the loader's counter when it failed. Made with an image
 * and a request, an image load's failure (Coil's ErrorResult): the error image to show (or null)
 * and the request that failed.
 */
class LoadFailure(@JvmField val error: Throwable, @JvmField val count: Int) : LoadResult {
    @JvmField var image: ImageData? = null
    lateinit var request: LoadRequest

    constructor(image: ImageData?, request: LoadRequest, error: Throwable) : this(error, 0) {
        this.image = image
        this.request = request
    }
}
