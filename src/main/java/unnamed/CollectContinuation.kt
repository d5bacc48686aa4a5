package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Saved state for one suspended call to the owner's collect (MultiRoleHolder kind 26, a mapped flow; a MultiTypeHolder's upstream), resumed by re-entering it. */
class CollectContinuation(@JvmField val owner: Any, completion: Continuation?) : Continuation2(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumed call so the saved label is used.
        label = label or Int.MIN_VALUE
        // The resumed state doesn't read the collector; any one will do.
        return if (owner is MultiTypeHolder) owner.collect(ForwardingCollector(null, 0), this)
        else (owner as MultiRoleHolder).collect(FlowHandler.of(FlowCollector { }), this)
    }
}
