package unnamed

/** A frame callback (kind 17): the frame is awaited only to keep the loop in step with frames. */
class NoOpFrameCallback(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(frameTime: Any?): Any? = Unit
}
