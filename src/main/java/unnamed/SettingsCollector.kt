package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Writes each collected change (a map of preference name to value) into the settings file. */
class SettingsCollector(@JvmField val repository: SettingsRepository, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { repository.store.putAll(value as Map<*, *>, it) }
    }
}
