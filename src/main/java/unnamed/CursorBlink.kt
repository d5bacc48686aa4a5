package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** A text cursor's blink (kind 5): shown at once, then hidden and shown every 500 ms while it blinks (Slot.a); its alpha is c. */
class CursorBlink(@JvmField val owner: qi0, @JvmField val completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            owner.c.i(1f)
            while (owner.a) {
                delay(500)
                owner.c.i(0f)
                delay(500)
                owner.c.i(1f)
            }
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
