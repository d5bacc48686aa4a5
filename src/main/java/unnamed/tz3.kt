package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A scope coroutine (kotlinx's ScopeCoroutine): the caller's context, and the continuation its result goes to. */
class tz3(@JvmField val context: CoroutineContext, @JvmField val continuation: Continuation) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context
}
