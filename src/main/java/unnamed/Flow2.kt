package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A value to be completed once: kotlinx's CompletableDeferred, with failWith for completeExceptionally. */
class Flow2 private constructor(private val deferred: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by deferred {
    constructor() : this(CompletableDeferred())

    fun failWith(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    override fun toString() = deferred.toString()

    /** The parent job was cancelled: this is cancelled too. */
    fun cancelFromParent(parent: ParentJob?) {
        deferred.cancel(kotlinx.coroutines.CancellationException("Parent job is cancelled"))
    }
}
