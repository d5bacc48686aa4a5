package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block in compiled form (receiver, continuation). Kind 0 runs a plain task (first, a
 * function of no arguments) and gives its result. Kind 24 shows a message spec (second, a
 * SpecData) on a message host (first), its text read with a context (third).
 */
open class SuspendTask(@JvmField val first: Any?, @JvmField val completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, kind: Byte) : this(first, completion, kind) {
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        24 -> {
            val message = (second as SpecData).message
            val text = (third as Context).getString(message.resId, *message.args.toTypedArray())
            val body: suspend () -> Unit = { (first as MessageHostState).showMessage(text) }
            body.startCoroutineUninterceptedOrReturn(continuation as Continuation)
        }
        else -> (first as () -> Any?).invoke()
    }
}
