package unnamed

/** Compose's named colour spaces that the code names: Oklab (a Lab model: 3 << 32 | 2). */
object ColorSpaceRegistry {
    @JvmField
    val okLab = ColorSpaceInfo("Oklab", (3L shl 32) or 2L)
}
