package unnamed

/** Merged static helpers (R8) under their short name: I, a hash map's capacity for a number of entries; S, roundToInt. */
object sa2 {
    @JvmStatic
    fun I(expectedSize: Int): Int = MapSizes.mapCapacity(expectedSize)

    @JvmStatic
    fun S(value: Float): Int = Math.round(value)

    /** currentCompositeKeyHash: the composer's key hash as an int. */
    @JvmStatic
    fun w(composer: cg1): Int = (composer as Composer).compositeKeyHash.hashCode()
}
