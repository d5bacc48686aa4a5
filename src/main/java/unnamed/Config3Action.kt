package unnamed

/** What an anchored drag restarts on (kind 3): the state's anchors and its target value, as a pair. */
class Config3Action(@JvmField val config: Config3, @JvmField val kind: Int) : FrameSource2 {
    override fun invoke(): Any? = kotlin.Pair(config.getAnchors(), (config.targetValue as MutableBool).getValue())
}
