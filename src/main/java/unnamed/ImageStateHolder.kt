package unnamed

/** An image's load state (Coil's AsyncImagePainter state): the placeholder shown now, and its next state. */
interface ImageStateHolder {
    fun currentPlaceholder(): Placeholder?

    fun update(state: LoadingState)
}
