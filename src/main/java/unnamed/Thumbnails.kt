package unnamed

/** The cached share icon of the result's action list. */
object Thumbnails {
    @JvmField var shareIcon: VectorIcon? = null
}
