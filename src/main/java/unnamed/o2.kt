package unnamed

/** A camera pair: the one whose context work moves to (a), then the one started (d). */
class o2(@JvmField val a: n6, @JvmField val d: n6)
