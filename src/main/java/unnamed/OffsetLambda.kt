package unnamed

/** Reads an animation's current value, selected by kind: 3 gives the offset for placing the element. */
class OffsetLambda(@JvmField val current: AnimationCell, @JvmField val kind: Byte) : NullaryFunction {
    override fun invoke(): Any? = current.value
}
