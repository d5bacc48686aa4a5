package unnamed

/** A frame callback by kind: 7 only marks that a frame came (it is given the frame time and keeps nothing). */
class FrameAction(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? = UnitValue.instance
}
