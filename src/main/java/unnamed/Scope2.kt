package unnamed

/** A frame-time action of the given kind, run by a FrameCallback (kind 5: wait for one frame). */
class Scope2(@JvmField val kind: Int)
