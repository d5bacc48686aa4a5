/*
 * Bundles five coroutine bodies selected by kind: collecting an observed state flow into a
 * producer collector, emitting a produced channel into a collector, draining an event channel to
 * advance the global snapshot, running a session block with a job, and refreshing a synchronized
 * store while holding its mutex. invoke asks create for a fresh copy and starts it with
 * invokeSuspend. create copies the captured slots and, for kinds 0, 1 and 3, stores the call
 * argument in value. Across a suspension, label marks the resume point, and for kinds 2 and 4
 * value and first hold the working objects, such as the channel, the cursor, the store and the
 * lock, which the resumed call reads back.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.FlowHandler as Collector

/**
 * All five bodies share one class, so the slots are untyped. first is mutable because kinds 2 and
 * 4 reuse it to keep state across suspensions.
 */
class ConsumeLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Set once the body has been started; a later call resumes after the suspension point.
    @JvmField
    var label: Boolean = false

    @JvmField
    var value: Any? = null

    // Selects which of the lambda bodies this instance runs.
    @JvmField
    val kind: Byte

    /**
     * The captured input for each kind: a value holder for kind 0, a channel source for kind 1, an
     * event channel for kind 2, a job handle for kind 3 and a store otherwise.
     */
    @JvmField
    val second: Any?

    @JvmField
    var first: Any? = null

    /**
     * Used for kinds 0, 1 and 3, which capture two objects.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Used for kinds 2 and 4, where first starts null and is filled only while the body runs.
     */
    constructor(
        second: Any?,
        completion: Continuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    /**
     * Every branch casts the argument, builds a fresh copy with create and runs it once with Unit.
     * An argument of the wrong non-null type fails with a ClassCastException.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val producer = argument as Producer?
                return (create(completion as Continuation?, producer) as ConsumeLambda).invokeSuspend(unit)
            }
            1 -> {
                val scope = argument as CoroutineScope?
                return (create(completion as Continuation?, scope) as ConsumeLambda).invokeSuspend(unit)
            }
            2 -> {
                val scope = argument as CoroutineScope?
                return (create(completion as Continuation?, scope) as ConsumeLambda).invokeSuspend(unit)
            }
            3 -> {
                val scope = argument as CoroutineScope?
                return (create(completion as Continuation?, scope) as ConsumeLambda).invokeSuspend(unit)
            }
            else -> {
                val scope = argument as CoroutineScope?
                return (create(completion as Continuation?, scope) as ConsumeLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Kinds 2 and 4 drop the value argument, so their copies begin with value set to null.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val second = this.second
        when (kind.toInt()) {
            0 -> {
                val lambda = ConsumeLambda(first as WatchedState?, second as MutableValueHolder?, completion, 0)
                lambda.value = value
                return lambda
            }
            1 -> {
                val lambda = ConsumeLambda(first as Collector?, second as ChannelSource?, completion, 1)
                lambda.value = value
                return lambda
            }
            2 -> return ConsumeLambda(second as EventChannel?, completion, 2)
            3 -> {
                val lambda = ConsumeLambda(first as SessionBlock?, second as JobHandle?, completion, 3)
                lambda.value = value
                return lambda
            }
            else -> return ConsumeLambda(second as Store?, completion, 4)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = first as WatchedState?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = label
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val producer = value as Producer?
                    val flow = FlowFactory.observe(ReadLambda(state, 1))
                    val collector = ProducerCollector(producer, state, second as MutableValueHolder?, 0)
                    label = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val unit = UnitValue.INSTANCE
                val scope = value as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = label
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val collector = first as Collector?
                    val channel = (second as ChannelSource).produce(scope)
                    // value is cleared before emitAll suspends, so the resumed call never reads
                    // the scope again.
                    value = null
                    label = true
                    val outcome = FlowOps.emitAll(collector, channel, true, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // On each element, the branch clears the pending flag, checks under the snapshot lock
            // whether the global snapshot has modifications, and advances it only if it does. Then
            // it waits for the next element. When the channel ends, the channel is cancelled with
            // null. If a step fails, the channel is cancelled with the failure if that failure is
            // a CancellationException, and otherwise with a new cancellation that wraps it. For
            // example, an IllegalStateException thrown by advance cancels the channel with the
            // "consumer had failed" wrapper, and the original exception is rethrown.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = label
                val channel: InputChannel
                var cursor: ChannelCursor? = null
                var outcome: Any? = result
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the cursor and channel come back from first and value, which are
                    // written before every hasNext call.
                    cursor = first as ChannelCursor?
                    channel = value as InputChannel
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    throwOnFailure(result)
                    val source = second as EventChannel
                    channel = source
                    try {
                        cursor = ChannelCursor(source)
                        value = channel
                        first = cursor
                        label = true
                        outcome = cursor.hasNext(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // outcome is the Boolean from hasNext, either returned directly or delivered as
                // the resume result.
                if (failure == null) {
                    while (true) {
                        var hasChanges = false
                        try {
                            if (!(outcome as Boolean)) {
                                break
                            }
                            // The element itself is discarded, because each receipt only triggers
                            // the snapshot check.
                            cursor!!.next()
                            ApplyScheduler.pending.set(false)
                            // Only the emptiness test runs under the lock, and advance is called
                            // after the lock is released.
                            hasChanges = synchronized(Snapshots.lock) {
                                val modified = Snapshots.globalSnapshot.modified
                                modified != null && modified.isNotEmpty()
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        if (hasChanges) {
                            try {
                                Snapshots.advance()
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                        try {
                            value = channel
                            first = cursor
                            label = true
                            outcome = cursor!!.hasNext(this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                    if (failure == null) {
                        // Cancelling after a normal end releases the channel whichever way the
                        // loop finished.
                        channel.cancel(null)
                        return UnitValue.INSTANCE
                    }
                }
                val cause = failure!!
                var cancellation: CancellationException? = null
                if (cause is CancellationException) {
                    cancellation = cause
                }
                if (cancellation == null) {
                    cancellation = Cancellations.create("Channel was consumed, consumer had failed", cause)
                }
                channel.cancel(cancellation)
                throw cause
            }
            // After the first run the branch always reports suspended and ignores what block.run
            // returns, so this coroutine finishes only when the block resumes this continuation.
            // The resumed call then returns Unit.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = label
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        throwOnFailure(result)
                        outcome = UnitValue.INSTANCE
                    } else {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    throwOnFailure(result)
                    val scope = value as CoroutineScope?
                    val block = first as SessionBlock
                    val job = second as JobHandle?
                    label = true
                    block.run(scope, job, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                // The observer is notified before the mutex is requested, so it sees the event
                // even while another holder keeps the lock.
                var store = second as Store?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = label
                val lock: MutexLock
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the store and the acquired lock are restored from first and value,
                    // which were saved before mutex.lock suspended.
                    store = first as Store?
                    lock = value as MutexLock
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val synced = store as SyncedStore
                    val observer = synced.observer
                    if (observer != null) {
                        observer.onEvent(synced, Markers.changed, synced.tag)
                    }
                    val mutex = synced.mutex
                    value = mutex
                    first = store
                    label = true
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                // The source is read twice, once for lastValue and once to complete the pending
                // result, and then the pending result is cleared so it is completed at most once.
                try {
                    val synced = store as SyncedStore
                    synced.lastValue = synced.source.getValue()
                    val pending = synced.pendingResult
                    if (pending != null) {
                        pending.complete(synced.source.getValue())
                    }
                    synced.pendingResult = null
                } finally {
                    // Unlocking in finally releases the mutex even when reading the source or
                    // completing the result throws.
                    lock.unlock(null)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
