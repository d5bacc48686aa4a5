package unnamed

/** ContentScale.Crop (fill the bounds, the overflow cut off) and Fit (inside the bounds), as the image's scale picks one. */
object ContentScales {
    @JvmField val crop = true
    @JvmField val fit = false
}
