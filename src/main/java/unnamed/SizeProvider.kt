package unnamed

/** Coil's SizeResolver: the size to load an image at, once it is known. */
interface SizeProvider {
    suspend fun awaitMeasure(): TargetSize
}
