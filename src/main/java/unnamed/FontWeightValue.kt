package unnamed

/** A font weight from 1 to 1000 (400 normal, 700 bold). */
data class FontWeightValue(@JvmField val weight: Int)
