package unnamed

/**
 * Compose's LineHeightStyle: where a line's text sits in its line height (-1 proportional, 0 top,
 * 0.5 centre, 1 bottom) and whether the extra space is trimmed above the first line (1) and below
 * the last (16).
 */
data class TextEmphasis(@JvmField val alignment: Float, @JvmField val trim: Int) {
    companion object {
        @JvmField val defaultEmphasis = TextEmphasis(-1f, 17)
    }
}
