package unnamed

/** Labels (one or two, the first first) with the source they come from. */
class LabelSet(@JvmField val labels: List<String>, @JvmField val source: SourceKey)
