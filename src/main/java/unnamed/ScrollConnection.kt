package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A nested-scroll connection (Compose's NestedScrollConnection): a scrolling child offers each
 * scroll and fling to it before (pre) and after (post) it takes its own share. Offsets and
 * velocities are packed x (high 32 bits) and y (low 32 bits) floats; each call gives what it
 * consumed, nothing (0) unless overridden; the flings give it boxed
 * (VelocityValue). The flings are suspend functions.
 */
interface ScrollConnection {
    fun onPreScroll(available: Long, source: Int): Long = 0L

    fun onPostScroll(consumed: Long, available: Long, source: Int): Long = 0L

    fun onPreFling(available: Long, completion: Continuation): Any? = PixelVelocity.box(0L)

    fun onPostFling(consumed: Long, available: Long, completion: Continuation): Any? = PixelVelocity.box(0L)

    /** onPreFling as a suspend call: the velocity the connection consumed. */
    suspend fun preFling(available: Long): PixelVelocity =
        suspendCoroutineUninterceptedOrReturn { onPreFling(available, it) } as PixelVelocity

    /** onPostFling as a suspend call: the velocity the connection consumed. */
    suspend fun postFling(consumed: Long, available: Long): PixelVelocity =
        suspendCoroutineUninterceptedOrReturn { onPostFling(consumed, available, it) } as PixelVelocity
}
