package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/** A recording session: whether it records (c) and its status (g sets it). */
class RecordingSession {
    @JvmField val c = Subject(MutableStateFlow<Any?>(false))
    @JvmField var status: Any? = RecordingStatuses.a

    fun g(status: Any?) {
        this.status = status
    }

    /** A state flow changed by an update function (b: update with the caller's continuation). */
    class Subject(@JvmField val flow: MutableStateFlow<Any?>) {
        fun b(update: (Any?) -> Any?, continuation: Continuation): Any? =
            suspend {
                while (true) {
                    val current = flow.value
                    if (flow.compareAndSet(current, update(current))) break
                }
                Unit
            }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
