package unnamed

/** The surfaces a processor draws into: the primary one, a secondary one and an extra one, by output. */
class SurfaceSet(
    @JvmField val primarySurface: OutputSurface?,
    @JvmField val secondarySurface: OutputSurface?,
    @JvmField val extraSurface: OutputSurface?,
    @JvmField val outputs: List<Any?>,
)
