package unnamed

/** Whether hardware bitmaps may be decoded now, and at a size. */
interface HardwareBitmapService {
    fun allowsHardware(): Boolean

    fun allowsHardwareFor(size: TargetSize): Boolean
}
