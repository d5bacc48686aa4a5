package unnamed

/** Page margins in points. */
enum class Margins(@JvmField val value: Float) {
    NONE(0.0f),
    SMALL(18.0f),
    MEDIUM(36.0f),
    LARGE(72.0f),
}
