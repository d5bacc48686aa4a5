package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Tap detection of Compose's pointer input (its TapGestureDetector): a pointer goes down, and
 * lifts again inside the bounds without another handler consuming it.
 */
object RequestHandler {
    private suspend fun CoroutineRef.nextEvent(): MotionClassifier = awaitPointerEvent() as MotionClassifier

    /** Every change of the event went down (and, if requireUnconsumed, none was consumed). */
    @JvmStatic
    fun startsGesture(event: MotionClassifier, requireUnconsumed: Boolean): Boolean =
        event.changes.all {
            if (requireUnconsumed) ChangeUtils.changedToDown(it as Change) else ChangeUtils.isDownChange(it as Change)
        }

    /**
     * waitForUpOrCancellation: the change that lifted the last pointer, or null when a change was
     * consumed or left the bounds first.
     */
    @JvmStatic
    suspend fun handle(scope: CoroutineRef?, pass: Any?): Any? {
        val events = scope!!
        while (true) {
            val changes = events.nextEvent().changes
            if (changes.all { ChangeUtils.changedToUp(it as Change) }) return changes[0]
            if (changes.any { (it as Change).isConsumed() || ChangeUtils.isOutOfBounds(it, events.size, 0L) }) return null
        }
    }

    /**
     * detectTapGestures with onPress (a suspend function of the press scope and the position) and
     * onTap (a function of the position); mask bit 2 leaves out onPress, bit 3 onTap.
     */
    /** dispatch as Java callers write it, the continuation before the mask. */
    @JvmStatic
    fun dispatch(scope: CoroutineRef, onPress: Any?, onTap: Any?, completion: Continuation, mask: Int): Any? {
        val body: suspend () -> Any? = { dispatch(scope, onPress, onTap, mask) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(scope: CoroutineRef, onPress: Any?, onTap: Any?, mask: Int): Unit = coroutineScope {
        val press = (if (mask and 4 != 0) null else onPress) as Function3<Any?, Any?, Any?, Any?>?
        val tap = (if (mask and 8 != 0) null else onTap) as Function1<Any?, Any?>?
        val pressScope = ItemSource(scope)
        while (true) {
            var down: MotionClassifier
            do down = scope.nextEvent() while (!startsGesture(down, true))
            val change = down.changes[0] as Change
            change.consume()
            pressScope.reset()
            if (press != null) {
                launch(start = CoroutineStart.UNDISPATCHED) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { press.invoke(pressScope, change.position, it) }
                }
            }
            val up = handle(scope, null) as Change?
            if (up == null) {
                pressScope.cancel()
            } else {
                up.consume()
                pressScope.finish()
                tap?.invoke(up.position)
            }
        }
    }
}
