package unnamed

/** Turns hardware bitmaps off on every version when set. */
object HardwareFlags {
    @JvmField var DISABLED = false
}
