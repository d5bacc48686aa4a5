package unnamed

import kotlin.coroutines.CoroutineContext

/** A camera as MultiCaseSuspendLambda's bodies see it: the context its work runs in (u); b marks it started, a releases it. */
open class n6(@JvmField val u: CoroutineContext) {
    @JvmField var started = false

    fun a() {
        started = false
    }

    fun b() {
        started = true
    }
}
