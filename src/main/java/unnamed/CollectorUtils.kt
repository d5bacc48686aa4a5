package unnamed

import kotlinx.coroutines.flow.FlowCollector

object CollectorUtils {
    /** Runs onCompletion's [action]; a failure of it keeps the upstream's [cause] as suppressed. */
    @JvmStatic
    suspend fun invokeSafely(collector: FlowCollector<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit, cause: Throwable?) {
        try {
            action(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }
}
