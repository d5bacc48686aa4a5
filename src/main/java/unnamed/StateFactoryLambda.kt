package unnamed

/** Makes a remembered state's first value; kind 13: a false flag (the rename dialog not shown). */
class StateFactoryLambda(@JvmField val kind: Byte) : FrameSource2 {
    override fun invoke(): Any? = StateFactory.create(false)
}
