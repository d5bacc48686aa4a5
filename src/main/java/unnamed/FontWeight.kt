package unnamed

/** A font weight 1..1000 as the licences screen's text styles name it; Y is semi-bold, Z bold. */
data class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val Y = FontWeight(600)
        @JvmField val Z = FontWeight(700)
        @JvmField val NORMAL = FontWeight(400)
        @JvmField val BOLD = FontWeight(700)
    }
}
