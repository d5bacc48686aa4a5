package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The frame clock of a coroutine context (MonotonicFrameClock): a waits for the next frame and runs the callback with its time. */
object wb1 {
    @JvmStatic
    fun E(context: CoroutineContext): wb1 = this

    /** The frame clock of [context] (E under its caller's name). */
    @JvmStatic
    fun of(context: CoroutineContext): wb1 = E(context)

    /** Waits for the next frame and runs [callback] with its time (a under its caller's name). */
    fun awaitFrame(cont: Continuation, callback: Function1<*, Any?>): Any? = a(cont, callback)

    @Suppress("UNCHECKED_CAST")
    fun a(cont: Continuation, callback: Function1<*, Any?>): Any? =
        suspend { withFrameMillis(callback as (Long) -> Any?) }.startCoroutineUninterceptedOrReturn(cont)

    /** spring(dampingRatio, stiffness, visibilityThreshold) under its shrunk name. */
    @JvmStatic
    fun V(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): SpringSpec =
        UiHelpers.spring(dampingRatio, stiffness, visibilityThreshold, mask)
}
