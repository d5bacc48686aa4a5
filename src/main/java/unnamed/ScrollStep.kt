package unnamed

import kotlin.coroutines.Continuation

/**
 * A scroll by amount (animateScrollBy's block): scrolls the whole amount and keeps what was consumed
 * in holder.floatValue. The spec is the animation a caller asked for.
 */
class ScrollStep(
    @JvmField val amount: Float,
    @JvmField val spec: Binding2,
    @JvmField val holder: ValueHolder,
    @JvmField val completion: Continuation<*>?,
) {
    fun run(scope: Controller2.Scope) {
        holder.floatValue += scope.scrollBy(amount)
    }
}
