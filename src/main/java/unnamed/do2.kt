package unnamed

/** What a camera state gives: the camera to open (kind 2) or the value it produced (kind 1). */
class do2(@JvmField val camera: n6?, @JvmField val value: Any?, @JvmField val kind: Int)
