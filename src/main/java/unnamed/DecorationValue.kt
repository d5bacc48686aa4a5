package unnamed

/** Lines drawn with text, as a bit mask: 1 underline, 2 line through. */
data class DecorationValue(@JvmField val mask: Int) {
    companion object {
        @JvmField val NONE = DecorationValue(0)
        @JvmField val UNDERLINE = DecorationValue(1)
        @JvmField val LINE_THROUGH = DecorationValue(2)
    }
}
