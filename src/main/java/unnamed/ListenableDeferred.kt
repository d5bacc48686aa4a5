package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** A value to be completed once: kotlinx's CompletableDeferred, with failWith for completeExceptionally. */
open class ListenableDeferred private constructor(private val deferred: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by deferred, CompletableSignal {
    constructor() : this(CompletableDeferred())

    fun failWith(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    override fun toString() = deferred.toString()

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun value(): Any? = deferred.getCompleted()
    /** Runs handler (with the failure, or null) once this completes. */
    fun apply(handler: Function1<Any?, Any?>) {
        invokeOnCompletion { handler.invoke(it) }
    }

    /**
     * Tells callback once this completes: a Callbacks is told of the stop (or the cancel), a Callback
     * gets the value (or the failure) delivered to its listeners.
     */
    fun addCallback(callback: Any?) {
        invokeOnCompletion { cause ->
            when (callback) {
                is Callbacks -> if (cause is kotlinx.coroutines.CancellationException) callback.onCancel() else callback.onStop()
                is Callback -> callback.deliver(cause ?: value())
            }
        }
    }

    /** The parent job was cancelled: this is cancelled too. */
    fun cancelFromParent(parent: ParentJob?) {
        deferred.cancel(kotlinx.coroutines.CancellationException("Parent job is cancelled"))
    }
}
