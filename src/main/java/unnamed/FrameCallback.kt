package unnamed

/** The callback a frame wait runs with the frame time (ms): gives that time back to the waiting block. */
class FrameCallback(@JvmField val action: Scope2, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? = frameTime
}
