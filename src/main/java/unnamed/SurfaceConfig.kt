package unnamed

/** A surface processor node's configuration: its targets (TargetNames' bits). */
class SurfaceConfig(@JvmField val targets: Int)
