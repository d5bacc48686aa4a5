package unnamed

import unnamed.FlowHandler as Collector

/**
 * DataStoreImpl.data's body (DataStoreUpdater kind 0, split by role, lines moved unchanged): the
 * store's current data, then each newer one that its cache takes, until the store is closed.
 */
class DataStoreData(val target: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
                val downstream = value as Collector
                val store = target as StoreCore
                // Reads the store state on the store's runner context before deciding whether to
                // emit.
                val state = Launcher.runIn(store.runner.context(), ReadStateBlock(store, null, 1.toByte())) as StoreState
                when (state) {
                    is ReadyState -> downstream.collect(state.value)
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is FailedState -> throw state.cause
                    is ClosedState -> return
                    is PendingState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                // after the current value, forward the later updates
                val started = FlowStep(StartBlock(store, null, 0.toByte()), store.cache.updates)
                val filtered = PageStore(started, UpdateFilter(2, null, 0.toByte()), 5.toByte())
                // Filters against the state already emitted so the same value is not sent twice.
                val newer = FlowStep(filtered, StateFilter(state, null))
                val mapped = FlowOperator(newer, 10.toByte())
                val completed = PageStore(mapped, CompletionBlock(store, null), 4.toByte())
                // A downstream that has already failed rethrows its cause before it is subscribed
                // to updates.
                if (downstream is FailedCollector) {
                    throw downstream.cause
                }
                completed.emitTo(downstream)
    }
}
