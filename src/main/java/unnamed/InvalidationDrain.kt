package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A loop over an invalidation channel (kind 1): each item is taken as it comes, until the channel closes. */
class InvalidationDrain(@JvmField val channel: Channel2, @JvmField val completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            for (item in channel.inner) {
                // Taking it is all an invalidation needs.
            }
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
