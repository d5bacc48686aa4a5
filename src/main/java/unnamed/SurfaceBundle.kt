package unnamed

/** A surface processor's node: the processor's surfaces and the outputs they are released to. */
class SurfaceBundle(
    @JvmField val processor: SurfaceSet?,
    @JvmField val primaryOutput: OutputSurface?,
    @JvmField val secondaryOutput: OutputSurface?,
)
