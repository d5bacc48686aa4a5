package unnamed

/** A dismissable view: its offset (animated back to the start when dismissed) and whether it shows (visibility.state). */
class DismissState(@JvmField val offset: AnimatedValue, @JvmField val visibility: Visibility) {
    class Visibility(@JvmField val state: MutableValue)
}

/** The offset's current value (a Float). */
val AnimatedValue.current: Float get() = state.value as Float

/** animateTo as called with a continuation. */
fun AnimatedValue.animateTo(target: Float, cont: Continuation): Any? =
    AnimatedValue.animateTo(this, target, null, null, cont, 0)
