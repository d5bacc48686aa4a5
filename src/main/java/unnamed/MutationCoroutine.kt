/*
 * Serialises suspend blocks by priority and routes buffered items to a channel's session.
 * mutateSlot and mutateLock put a ticket for the caller's job into a shared atomic reference, run
 * the binder while holding the source's lock, and then clear the reference only if it still holds
 * their own ticket. mutateChannel either submits an item or queues it, and drainChannel submits
 * the queued items once the session is ready.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Job

import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun ScrollPriority.mutateSlot(scope: CoroutineScope, source: AtomicSlot, binder: Binder): Any? {
    val job = scope.coroutineContext[ContextKeys.JobKey] as Job2
    val curTick = Ticket(this, job)
    val reference = source.reference
    while (true) {
        val previous = reference.get()
        if (previous != null) {
            // A new ticket whose selector compares lower than the held one is rejected; an equal
            // or higher priority goes on to take the slot over.
            if (curTick.selector.compareTo(previous.selector) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        while (true) {
            // The swap succeeds only if the slot still holds the ticket read above; the displaced
            // holder's job is then cancelled before this call waits on the lock.
            if (reference.compareAndSet(previous, curTick)) {
                previous?.job?.cancel(null)
                val mutex = source.lock
                mutex.lock()
                try {
                    return binder.invoke()
                } finally {
                    // Clears the slot only while it still holds this ticket, so a newer ticket
                    // that has already replaced it is left in place.
                    while (!reference.compareAndSet(curTick, null) && reference.get() == curTick) continue
                    mutex.unlock(null)
                }
            } else {
                // A new occupant means the priority must be checked again in the outer loop, while
                // an unchanged slot just retries the swap.
                if (reference.get() != previous) break
                continue
            }
        }
    }
}

suspend fun ScrollPriority.mutateLock(scope: CoroutineScope, source: Lock, binder: Binder): Any? {
    val job = scope.coroutineContext[ContextKeys.JobKey] as Job2
    val token = LockToken(this, job)
    source.claim(token)
    val semaphore = source.lock
    semaphore.lock()
    try {
        return binder.invoke()
    } finally {
        while (!source.reference.compareAndSet(token, null) && source.reference.get() == token) continue
        semaphore.unlock(null)
    }
}

suspend fun Channel.mutateChannel(source: ItemBuffer, session: Session?) {
    var enqueue = true
    val current = activeSession
    // Direct submission happens only when a non-null active session differs from the caller's; a
    // null active session or a matching one queues the item instead.
    if (current != null && session != current) {
        val deferred = submit(source, current)
        deferred.invokeOnCompletion(CompletionCallback(this, deferred, source, current, 6))
        enqueue = false
    }
    if (!enqueue) return
    val mutex = lock
    mutex.lock()
    try {
        pending.add(source)
    } finally {
        mutex.unlock(null)
    }
    if (Log.isLoggable("CXCP", 3)) {
        Objects.toString(source)
    }
}

suspend fun Channel.drainChannel() {
    // With no active session, or if awaitReady returns false, queued items stay in pending for a
    // later call.
    val session = activeSession ?: return
    if (!session.awaitReady()) return
    val mutex = lock
    mutex.lock()
    try {
        while (!pending.isEmpty()) {
            val poll = pending.poll() ?: continue
            val deferred = submit(poll, session)
            deferred.invokeOnCompletion(CompletionCallback(this, deferred, poll, session, 6))
        }
    } finally {
        mutex.unlock(null)
    }
}

/**
 * A mutation run in its own scope (Launcher.scoped; compiled form: scope, continuation): step
 * runs holding slot at the selector's priority (mutateSlot).
 */
class MutationCoroutine(
    @JvmField val selector: ScrollPriority,
    @JvmField val slot: AtomicSlot,
    @JvmField val step: Binder,
    @JvmField val completion: Continuation?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Casts the untyped arguments and starts mutateSlot on the current thread without dispatching,
     * returning either its result or the suspension marker.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { selector.mutateSlot(scope as CoroutineScope, slot, step) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
