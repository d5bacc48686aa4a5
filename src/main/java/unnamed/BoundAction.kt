package unnamed

/** An action bound to its owner and target (kind 9: a list state's and its content source). */
class BoundAction(@JvmField val owner: Any?, @JvmField val target: Any?, @JvmField val kind: Byte)
