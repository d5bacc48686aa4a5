package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** viewModelScope: a view model's coroutine scope on the main thread, cancelled when the view model is cleared. */
object ViewModelScopes {
    private const val KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

    @JvmStatic
    fun of(model: Any): CoroutineScope {
        val closeables = (model as ViewModelBase).closeables
        synchronized(closeables) {
            return closeables.getOrPut(KEY) { CloseableScope(SupervisorJob() + MainDispatcher.INSTANCE.immediate) } as CoroutineScope
        }
    }

    class CloseableScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
        override fun close() = coroutineContext.cancel()
    }
}
