package unnamed

/**
 * A failed state: an image painter's failed load (painter of the error image, or null, and the
 * result), and, as the companion object, the export screen's state after an export failed.
 */
class ErrorState(@JvmField val painter: Any?, @JvmField val result: LoadFailure) : PainterState {
    companion object
}
