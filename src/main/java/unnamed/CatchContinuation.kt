package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Saved state for one suspended call to the owner's collect (a flow with its errors caught), resumed by re-entering it. */
class CatchContinuation(@JvmField val owner: MultiRoleHolder, completion: Continuation?) : Continuation2(completion) {
    @JvmField var collector: Any? = null
    @JvmField var spilledInt: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The resumed states read the collector from the frame.
        return owner.collect(FlowHandler.of(FlowCollector { }), this)
    }
}
