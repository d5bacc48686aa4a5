package unnamed

/**
 * A frame of an animated scroll: scrolls scope by what the animated value moved since the last
 * frame and adds what was consumed to progress.
 */
class AnimationFrameHandler(
    val progress: ProgressHolder,
    val controller: ScrollController,
    val scope: DragScope,
    val kind: Byte,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        progress.value += scope.scrollBy(value - progress.value)
    }
}
