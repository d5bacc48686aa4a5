package unnamed

/**
 * DataStoreImpl.data's mapper (DataStoreFlowMapper action 0, split by role, lines moved unchanged):
 * a state's data goes downstream, a failed read is rethrown.
 */
class DataStoreStateMapper(val downstream: b81) : b81 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Unit>): Any? = n(value, continuation as Continuation)

    override fun n(o: Any?, cg: Continuation): Any? {
        var result: Any? = Unit
        val suspended = th0.COROUTINE_SUSPENDED
                // A set sign bit on X marks a continuation of this same call being resumed. The
                // bit is cleared and the continuation reused. Otherwise a new one wraps cg.
                val continuation = if (cg is DataStoreMapperFrame && (cg.X and Int.MIN_VALUE) != 0) {
                    cg.X -= Int.MIN_VALUE
                    cg
                } else {
                    DataStoreMapperFrame(this, cg)
                }
                val outcome = continuation.W
                val label = continuation.X
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(outcome)
                        return result
                    }
                    qh.o("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    // Forward the data of a loaded state, rethrow the failure of a final one
                    val state = o as tw3
                    if (state is f83) {
                        throw state.b
                    }
                    if (state is sj0) {
                        val value = state.b
                        // The label is set to 1 before the downstream call, so a resume finishes
                        // in the label-1 branch and does not forward again.
                        continuation.X = 1
                        if (downstream.n(value, continuation) === suspended) {
                            result = suspended
                        }
                        return result
                    }
                    if (state !is q61 && state !is bd4 && state !is bl2) {
                        qh.s()
                    } else {
                        qh.o("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
                return null
    }
}
