package unnamed

/** An animation's frame block (kind 19): nothing more to do with a frame than the controller's own update. */
class NoOpAnimationBlock(@JvmField val kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {}
}
