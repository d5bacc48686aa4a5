/*
 * Runs one of several suspending jobs, chosen by the kind byte, and casts the constructor's
 * untyped slots to whatever that branch needs. The jobs are: submitting capture requests through
 * an acquired session handle; pumping events or messages until the scope ends; running a block
 * under a lock; classifying text with bounded waits; opening a connection and waiting for its
 * first matching state; keeping a single active call in an atomic slot; and executing a request.
 * Each branch reads only its own slots, so the caller must fill the slots that match the kind. A
 * slot of the wrong type fails at its cast.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class CameraCaptureCoroutine(val kind: Byte, val affinityToken: Any?, var payload: Any?, var router: Any?, var tokenLane: Any?) {
    suspend fun run(x: CoroutineScope): Any? {
        // Kinds 0 to 7 each have a branch, and every other byte value, negatives included, falls
        // through to the request-executor branch.
        when (kind.toInt()) {
            0 -> {
                val timer = affinityToken as FrameTimer
                val pending = payload as ArrayList<*>
                val requests = router as ArrayList<*>
                Logger.isLoggable("CXCP", 3)
                var resetNeeded = false
                try {
                    (timer.sessionProvider.get().acquire() as AutoCloseable).use { closeable ->
                        val handle = closeable as ResourceHandle
                        // The reset decision is kept outside the use block because it also
                        // decides, after submission, whether to wait and shut down.
                        resetNeeded = RequestLists.needsReset(requests)
                        if (resetNeeded) {
                            handle.reset()
                        }
                        if (Logger.isLoggable("CXCP", 3)) {
                            Objects.toString(requests)
                        }
                        // Submitting inside use means the acquired resource is closed even when
                        // reset or submit throws.
                        handle.submit(requests)
                    }
                } catch (e: CancellationException) {
                    Logger.isLoggable("CXCP", 4)
                    // On cancellation, each pending request fails with code 3, and the branch
                    // returns without waiting or running shutdown.
                    for (request in pending) {
                        (request as PendingRequest).cancelWith(
                            CaptureException(3, "Capture request is cancelled because camera is closed", null)
                        )
                    }
                    return Unit
                }
                // Without a reset the branch ends right after submission; only the reset path
                // waits for all pending requests before running the shutdown action.
                if (!resetNeeded) {
                    return Unit
                }
                JsonUtils.awaitAll(pending)
                timer.shutdown.value.execute()
                return Unit
            }
            1 -> {
                val owner = tokenLane as EventLoopOwner
                // Scope activity is checked before each receive; a null inbox leaves a null event,
                // which matches no case, so the loop goes round again.
                while (CoroutineHelpers.isScopeActive(x)) {
                    val event = ValueHolder()
                    val inbox = owner.inbox
                    event.value = inbox?.receive()
                    val current = event.value
                    if (current is StartEvent) {
                        owner.onStart(current)
                        try {
                            // GuardedStep is given the same holder, so the value read back
                            // afterwards may have been replaced; only ResultEvent and StopEvent
                            // are acted on.
                            owner.runGuarded(GuardedStep(event, owner, null, 3))
                            val result = event.value
                            if (result is ResultEvent) {
                                owner.onResult(result)
                            } else if (result is StopEvent) {
                                owner.onStop()
                            }
                        } catch (e: CancellationException) {
                            // Cancellation inside the guarded step is reported as a stop and
                            // swallowed, and the loop then rechecks the scope.
                            owner.onStop()
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val progress = FloatHolder(0)
                // Progress starts at 1.0 and PointerStep may change it; when it is exactly 0.0,
                // the loop suspends until the scope-derived flow yields a matching value. The loop
                // has no exit and ends only by exception or cancellation.
                progress.value = 1.0f
                while (true) {
                    val source = router as InputSource
                    val target = tokenLane as InputTarget
                    StepRunner.execute(PointerStep(source, target, progress, x, 3))
                    if (progress.value == 0.0f) {
                        FlowOps.first(StateFlows.from(ScopeReader(x, 24)), MatchPredicate(2, null))
                    }
                }
            }
            3 -> {
                // Checking for cancellation first keeps a cancelled coroutine from taking the lock
                // at all.
                CoroutineHelpers.ensureActive(x.context())
                val lock = (router as GuardedState).lock as LockImpl
                val block = tokenLane as suspend CoroutineScope.() -> Any?
                Locks.acquire(lock)
                try {
                    CoroutineHelpers.withScope(block)
                } finally {
                    // Unlocking in finally releases the lock whether the block returns, throws or
                    // is cancelled.
                    lock.unlock(null)
                }
                return Unit
            }
            4 -> {
                val holder = router as ClassifierHolder
                val lock = holder.lock
                lock.lock()
                val classifier: TextClassifier
                try {
                    val current = holder.classifier
                    // A cached classifier is reused unless it is null or destroyed; otherwise one
                    // is loaded within 300 ms while the lock is held, so concurrent callers do not
                    // each load one.
                    classifier = if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        Timeouts.withTimeout(
                            DurationUtils.toMillis(AsyncUtils.toDuration(300L, DurationUnitKind.MILLISECONDS)),
                            ClassifierLoader(holder, null, 7)
                        ) as TextClassifier
                    }
                } finally {
                    lock.unlock(null)
                }
                // Classification runs after the unlock, under its own 200 ms limit, so a slow task
                // never holds the lock.
                return Timeouts.withTimeout(
                    DurationUtils.toMillis(AsyncUtils.toDuration(200L, DurationUnitKind.MILLISECONDS)),
                    ClassifierTask(classifier, tokenLane as suspend (Any?) -> Any?, null, 4)
                )
            }
            5 -> {
                val key = router as String
                val opener = payload as ConnectionOpener
                val config = tokenLane as ConnectionConfig
                val connection = (opener.open(key, config, ResultFilter(2)) as OpenResult).connection
                if (connection == null) {
                    // The key is released on each of the three exits: no connection, a connected
                    // state, or any other state.
                    ConnectionRegistry.release(key)
                    return ConnectResult(null, null)
                }
                // The branch suspends until the connection's state flow produces its first value
                // matching the predicate.
                val state = FlowOps.first(connection.state, StatePredicate(2, null, 3)) as ConnectionState
                return if (state is ConnectedState) {
                    ConnectionRegistry.release(key)
                    ConnectResult(state.value, connection)
                } else {
                    ConnectionRegistry.release(key)
                    ConnectResult(null, null)
                }
            }
            6 -> {
                val statusHolder = router as AtomicReference<Any?>
                val entry = ActiveCall(CoroutineHelpers.jobOf(x.context()), (payload as ValueFactory).create(x))
                // The new call is installed before the previous one is cancelled and joined, so
                // the slot never points at a call that has been cancelled.
                val previous = statusHolder.getAndSet(entry) as ActiveCall?
                if (previous != null) {
                    CoroutineHelpers.cancelAndJoin(previous.job)
                }
                try {
                    return (tokenLane as suspend (Any?) -> Any?).invoke(entry.value)
                } finally {
                    // Clear the slot only while it still holds this call; a newer call may have replaced it.
                    while (!statusHolder.compareAndSet(entry, null) && statusHolder.get() === entry) {
                    }
                }
            }
            7 -> {
                val pump = tokenLane as MessagePump
                try {
                    // The target is read again for each message, so a changed target applies from
                    // the next delivery onward.
                    while (CoroutineHelpers.isContextActive(x.context())) {
                        val target = pump.target
                        val message = pump.channel.receive() as Message
                        pump.deliver(target, message)
                    }
                } finally {
                    // Clearing activeJob in finally covers the loop ending through inactivity, a
                    // failed receive or delivery, or cancellation.
                    pump.activeJob = null
                }
                return Unit
            }
            else -> {
                val executor = affinityToken as RequestExecutor
                val call = executor.execute(
                    payload as RequestSpec,
                    router as Map<*, *>,
                    tokenLane as RequestOptions
                ) as PendingCall
                // The call's result is awaited only for completion; the branch still returns Unit.
                call.await()
                return Unit
            }
        }
    }
}
