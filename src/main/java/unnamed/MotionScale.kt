package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** How much slower animations run in a context (Compose's MotionDurationScale): 0 turns them off. */
class MotionScale(@JvmField val scaleFactor: Float) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<MotionScale>
}
