package unnamed

/** A draw scope over a platform canvas (Compose's CanvasDrawScope): what it draws with. */
class CanvasHost {
    @JvmField val drawParams = DrawParams()

    /** The density, layout direction, canvas and size (packed) drawing uses. */
    class DrawParams {
        @JvmField var density: DensityInfo = Density(1.0f, 1.0f)
        @JvmField var direction: Direction = LayoutDirection.Ltr
        @JvmField var canvas: DrawCanvas = DrawCanvas()
        @JvmField var size: Long = 0L
    }
}
