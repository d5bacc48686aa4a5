package unnamed

/** Allows hardware bitmaps always or never, at any size. */
class DefaultHardwareService(@JvmField val allowed: Boolean) : HardwareBitmapService {
    override fun allowsHardware(): Boolean = allowed

    override fun allowsHardwareFor(size: TargetSize): Boolean = allowed
}
