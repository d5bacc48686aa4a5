/*
 * Backs a Completable with one CompletableDeferred: complete passes the value on, so only the
 * first call returns true, and isDone reports completion.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A [Completable] over kotlinx's CompletableDeferred. */
class CompletableImpl : Completable {
    @JvmField val deferred = CompletableDeferred<Any?>()

    override fun isDone(): Boolean = deferred.isCompleted

    override fun complete(value: Any?): Boolean = deferred.complete(value)
}
