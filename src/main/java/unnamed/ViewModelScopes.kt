package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** A view model's coroutine scope (viewModelScope): made once, on the main thread's immediate dispatcher. */
object ViewModelScopes {
    @JvmStatic
    fun of(model: ViewModelBase): CoroutineScope = synchronized(model) {
        model.scope ?: CoroutineScope(SupervisorJob() + MainDispatcher.INSTANCE.immediate).also { model.scope = it }
    }
}
