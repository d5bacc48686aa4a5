package unnamed

/** Where an image request's result goes (Coil's Target): told when loading starts, fails or succeeds. */
interface RequestTarget {
    fun onStart(image: ImageData?)

    fun onError(image: ImageData)

    fun onSuccess(image: ImageData)
}
