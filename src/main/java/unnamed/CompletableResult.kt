package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A result that is completed once, with a value or a failure, and awaited (kotlinx's CompletableDeferred). */
class CompletableResult(private val deferred: CompletableDeferred<Any?> = CompletableDeferred()) : CompletableDeferred<Any?> by deferred
