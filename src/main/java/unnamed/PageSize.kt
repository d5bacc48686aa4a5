package unnamed

/** Paper sizes in points (1/72 inch); FIT makes each page the size of its image plus margins. */
enum class PageSize(@JvmField val width: Float, @JvmField val height: Float) {
    A4(595.0f, 842.0f),
    LETTER(612.0f, 792.0f),
    FIT(0.0f, 0.0f),
}
