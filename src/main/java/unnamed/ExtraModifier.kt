package unnamed

/** Extra modifier settings a styled list hands to each of its rows. */
class ExtraModifier(@JvmField val modifier: Modifier)
