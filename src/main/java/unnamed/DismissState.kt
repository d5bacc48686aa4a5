package unnamed

/** A dismissable view: its offset (animated back to the start when dismissed) and whether it shows (visibility.state). */
class DismissState(@JvmField val offset: DismissOffset, @JvmField val visibility: Visibility) {
    class Visibility(@JvmField val state: MutableValue)
}

/** A dismissable view's offset: an animated Float value. */
class DismissOffset(@JvmField val value: AnimatedValue) {
    /** The offset now. */
    val current: Float get() = value.state.value as Float

    /** Animates the offset to [target], as called with a continuation. */
    fun animateTo(target: Float, cont: Continuation): Any? =
        AnimatedValue.animateTo(value, target, null, null, cont, 0)
}
