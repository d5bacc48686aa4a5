package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block collectLatest launches for a value (kind 1, compiled: invoke(scope, continuation)): the
 * collector's action run on the value.
 */
class LaunchedBlock(
    @JvmField val action: TwoArgFunction?,
    @JvmField val value: Any?,
    @JvmField val scope: CoroutineScope?,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = action!!.invoke(value, continuation)
}
