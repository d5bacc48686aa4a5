package unnamed

/** A library feature's version (androidx.window's Version), ordered by major, minor and patch; current is 1.0.0. */
class FeatureVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int, @JvmField val description: String) :
    Comparable<FeatureVersion> {
    override fun compareTo(other: FeatureVersion): Int =
        compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })

    companion object {
        @JvmField
        val current = FeatureVersion(1, 0, 0, "")
    }
}
