package unnamed

/** Thrown where a call that never returns normally (Nothing) did return (KotlinNothingValueException). */
class ma0(@JvmField val kind: Int) : RuntimeException()
