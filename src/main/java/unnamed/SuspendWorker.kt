/*
 * Holds twelve unrelated coroutine bodies in one class, chosen by caseIndex 0 to 11. invoke calls
 * create for a fresh copy, which either receives the invoke argument as subject or copies this
 * instance's subject. It then runs invokeSuspend on that copy. Every body makes one suspending
 * call after setting started, and resuming only checks the result and finishes. The bodies collect
 * flows into collector lambdas, forward a channel flow, process a list, run a handler or a
 * two-argument block, run startup recovery and log its outcome, dismiss a message after an
 * accessibility-aware delay, or wait on a host state and then clear a view tag.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager

import io.github.dralera.folio.FolioApp
import kotlinx.coroutines.CoroutineScope

/**
 * One instance holds one body. captured is fixed at construction, and subject is either passed in
 * or set by create.
 */
class SuspendWorker : SuspendLambda3, TwoArgFunction {
    // region Coroutine fields
    var started: Boolean = false
    val caseIndex: Byte
    /**
     * The value each body closes over. Its real type depends on caseIndex, and create and
     * invokeSuspend cast it to match.
     */
    val captured: Any?
    var subject: Any? = null
    // endregion

    constructor(subject: Any?, captured: Any?, continuation: Continuation?, caseIndex: Byte) : super(2, continuation) {
        // Used by cases whose subject is fixed when the lambda is built, not supplied by invoke.
        this.caseIndex = caseIndex
        this.subject = subject
        this.captured = captured
    }

    /**
     * Used by cases whose subject is the invoke argument, which create assigns after construction.
     */
    constructor(captured: Any?, continuation: Continuation?, caseIndex: Byte) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Each branch casts the argument to the receiver type that case expects before create stores
     * or ignores it.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (this.caseIndex.toInt()) {
            0 -> return (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
            1 -> return (create(continuation as Continuation?, value as ProducerChannel?) as SuspendWorker).invokeSuspend(unit)
            2 -> return (create(continuation as Continuation?, value as ProcessScope?) as SuspendWorker).invokeSuspend(unit)
            3 -> return (create(continuation as Continuation?, value as HandlerScope?) as SuspendWorker).invokeSuspend(unit)
            5 -> return (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
            4 -> return (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
            // Case 6 runs its copy and then returns COROUTINE_SUSPENDED to the caller, whatever
            // invokeSuspend produced.
            6 -> {
                (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            10 -> return (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
            7 -> return (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
            8 -> return (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
            9 -> return (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
            else -> return (create(continuation as Continuation?, value as CoroutineScope?) as SuspendWorker).invokeSuspend(unit)
        }
    }

    /**
     * Cases 0, 5, 6, 7, 10 and 11 copy this.subject and ignore other. Cases 1, 2, 3, 4, 8 and 9
     * take other as the new subject.
     */
    override fun create(continuation: Continuation?, other: Any?): Continuation {
        val captured = this.captured
        when (this.caseIndex.toInt()) {
            0 -> return SuspendWorker(
                this.subject as FlowSource?,
                captured as StateTarget?,
                continuation,
                0.toByte()
            )
            1 -> {
                val worker = SuspendWorker(captured as ChannelFlowBase?, continuation, 1.toByte())
                worker.subject = other
                return worker
            }
            2 -> {
                val worker = SuspendWorker(captured as List<*>?, continuation, 2.toByte())
                worker.subject = other
                return worker
            }
            3 -> {
                val worker = SuspendWorker(captured as ScopeHandler?, continuation, 3.toByte())
                worker.subject = other
                return worker
            }
            4 -> {
                val worker = SuspendWorker(captured as FolioApp?, continuation, 4.toByte())
                worker.subject = other
                return worker
            }
            5 -> return SuspendWorker(this.subject as BufferedStream?, captured as SnapshotTarget?, continuation, 5.toByte())
            6 -> return SuspendWorker(this.subject as StateStream?, captured as MutableStateTarget?, continuation, 6.toByte())
            7 -> return SuspendWorker(this.subject as TwoArgFunction?, captured as ChannelScope?, continuation, 7.toByte())
            8 -> {
                val worker = SuspendWorker(captured as TwoArgFunction?, continuation, 8.toByte())
                worker.subject = other
                return worker
            }
            9 -> {
                val worker = SuspendWorker(captured as DataController?, continuation, 9.toByte())
                worker.subject = other
                return worker
            }
            10 -> return SuspendWorker(this.subject as MessageData?, captured as AccessibilityHelper?, continuation, 10.toByte())
            else -> return SuspendWorker(this.subject as RecompositionHost?, captured as View?, continuation, 11.toByte())
        }
    }

    /**
     * Case 0 shows the shared pattern. On the first call the failure is rethrown, started is set
     * and the suspending call is made. On resumption only the failure check remains and unit is
     * returned.
     */
    override fun invokeSuspend(n: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val captured = this.captured
        when (this.caseIndex.toInt()) {
            0 -> {
                val z = started
                if (z) {
                    if (z) {
                        Checks.throwIfFailure(n)
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Checks.throwIfFailure(n)
                    // Collects the source's stream into CollectorLambda variant 0, which wraps the
                    // captured StateTarget.
                    val item = (this.subject as FlowSource).stream()
                    val item2 = CollectorLambda(captured as StateTarget?, 0.toByte())
                    // Set before the call so that, if it suspends, the resumption goes straight to
                    // the failure check.
                    this.started = true
                    if (item.collect(item2, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val channel = this.subject as ProducerChannel?
                val z = started
                if (z) {
                    if (z) {
                        Checks.throwIfFailure(n)
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Checks.throwIfFailure(n)
                    val model = captured as ChannelFlowBase
                    // The channel is already held in a local, so the field is cleared before
                    // collectTo.
                    this.subject = null
                    this.started = true
                    if (model.collectTo(channel, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val z = started
                if (z) {
                    if (z) {
                        Checks.throwIfFailure(n)
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Checks.throwIfFailure(n)
                    val scope = this.subject as ProcessScope?
                    val processor = Equality.processor
                    val list = captured as List<*>?
                    this.started = true
                    if (processor.process(list, scope, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            3 -> {
                val z = started
                if (z) {
                    if (z) {
                        Checks.throwIfFailure(n)
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Checks.throwIfFailure(n)
                    val scope = this.subject as HandlerScope?
                    val handler = captured as ScopeHandler
                    this.started = true
                    // The receiver scope is passed to the captured handler, and its suspension
                    // becomes this body's suspension.
                    if (handler.handle(scope, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4 -> {
                val z = started
                val outcome: Any?
                if (z) {
                    if (!z) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, result is the value of recovery.run, and a failure is wrapped
                    // in ResultFailure rather than thrown.
                    outcome = try {
                        Checks.throwIfFailure(n)
                        n as RecoveryResult?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Checks.throwIfFailure(n)
                    val app = captured as FolioApp
                    outcome = try {
                        // The recovery object comes from the captured application's provider on
                        // each run. Errors while getting or running it are also turned into a
                        // ResultFailure.
                        val provider = app.recoverOnStartup
                        val recovery = provider.get() as StartupRecovery
                        this.subject = null
                        this.started = true
                        val value = recovery.run(this)
                        if (value == suspended) {
                            return suspended
                        }
                        value as RecoveryResult?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A non-failure outcome is logged with the recovery result. The second check logs
                // a failure, with no arguments, whenever ResultUtils reports an exception for the
                // outcome.
                if (outcome !is ResultFailure) {
                    LogTree.logSuccess(arrayOf<Any?>(outcome as RecoveryResult?))
                }
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    LogTree.logFailure(arrayOfNulls<Any?>(0))
                }
                return unit
            }
            5 -> {
                val z = started
                if (z) {
                    if (z) {
                        Checks.throwIfFailure(n)
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Checks.throwIfFailure(n)
                    val stream = this.subject as BufferedStream
                    // Collects the buffered stream into CollectorLambda variant 2, which wraps the
                    // captured SnapshotTarget.
                    val collector = CollectorLambda(captured as SnapshotTarget?, 2.toByte())
                    this.started = true
                    if (stream.collect(collector, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            6 -> {
                val z = started
                if (z) {
                    if (!z) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwIfFailure(n)
                } else {
                    Checks.throwIfFailure(n)
                    // Collects the state stream into CollectorLambda variant 3, which wraps the
                    // captured MutableStateTarget.
                    val stream: FlowStream = this.subject as StateStream
                    val collector = CollectorLambda(captured as MutableStateTarget?, 3.toByte())
                    this.started = true
                    if (stream.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                // the collection never completes normally
                Logger2.nothingReturned()
                return null
            }
            7 -> {
                val z = started
                var value: Any?
                if (z) {
                    if (z) {
                        Checks.throwIfFailure(n)
                        value = n
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Checks.throwIfFailure(n)
                    val block = this.subject as TwoArgFunction
                    val scope = captured as ChannelScope?
                    this.started = true
                    // Unlike the other cases, the block's own value becomes this body's result
                    // rather than unit.
                    value = block.invoke(scope, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            8 -> {
                val z = started
                if (z) {
                    if (z) {
                        Checks.throwIfFailure(n)
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Checks.throwIfFailure(n)
                    val scope = this.subject as CoroutineScope?
                    val block = captured as TwoArgFunction
                    this.started = true
                    // The receiver scope is passed as the block's first argument.
                    if (block.invoke(scope, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            9 -> {
                val controller = captured as DataController
                val z = started
                if (z) {
                    if (z) {
                        Checks.throwIfFailure(n)
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Checks.throwIfFailure(n)
                    val scope = this.subject as CoroutineScope?
                    val stream = controller.source.stream()
                    // The controller's source stream is collected into a ScopeCollector built from
                    // the controller and the receiver scope.
                    val collector = ScopeCollector(controller, scope, 3.toByte())
                    this.started = true
                    if (stream.collect(collector, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            10 -> {
                val message = this.subject as MessageData?
                val z = started
                if (!z) {
                    Checks.throwIfFailure(n)
                    // With no message there is nothing to time out or dismiss.
                    if (message == null) {
                        return unit
                    }
                    val data = message as MessageDataImpl
                    val duration = data.visuals().duration()
                    val hasAction = data.visuals().actionLabel() != null
                    val helper = captured as AccessibilityHelper?
                    val ordinal = duration.ordinal
                    var timeout = Long.MAX_VALUE
                    val baseTimeout: Long
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Logger2.noWhenBranch()
                                return null
                            }
                            baseTimeout = Long.MAX_VALUE
                        } else {
                            baseTimeout = 10000L
                        }
                    } else {
                        baseTimeout = 4000L
                    }
                    if (helper != null) {
                        val manager: AccessibilityManager = (helper as AndroidAccessibilityHelper).manager
                        // Only finite base timeouts that fit in an Int are adjusted for
                        // accessibility. An infinite one is used as is.
                        if (baseTimeout < 2147483647L) {
                            // content flags: icons and text, plus controls when there is an action
                            var flags = 3
                            if (hasAction) {
                                flags = 7
                            }
                            // On API 29+ the manager's recommended timeout is used. For example,
                            // ordinal 0 with an action asks for (4000, flags 7), and a reply of
                            // Int.MAX_VALUE leaves timeout at Long.MAX_VALUE.
                            if (Build.VERSION.SDK_INT >= 29) {
                                val recommended = AccessibilityApi29.recommendedTimeout(manager, baseTimeout.toInt(), flags)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    this.started = true
                    // After the delay ends, either at once or on resumption, control reaches the
                    // dismiss call below.
                    if (Delays.delay(timeout, this) == suspended) {
                        return suspended
                    }
                } else {
                    if (!z) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwIfFailure(n)
                }
                (message as MessageDataImpl).dismiss()
                return unit
            }
            else -> {
                // Case 11 ties the view to the host: the view tag is cleared when the wait ends,
                // whether it succeeds or fails.
                val host = this.subject as RecompositionHost
                val view = captured as View
                val z = started
                if (z) {
                    if (!z) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Checks.throwIfFailure(n)
                    } catch (e: Throwable) {
                        // The tag is cleared only if the view still points to this host, and the
                        // failure is then rethrown.
                        if (ViewCompositionTags.hostOf(view) == host) {
                            view.setTag(2131296321, null)
                        }
                        throw e
                    }
                } else {
                    Checks.throwIfFailure(n)
                    try {
                        this.started = true
                        // Waits on host.state until the StateLambda predicate accepts a value.
                        // started is set first so that the resumption runs the cleanup.
                        val value = FlowOps.firstMatching(host.state, StateLambda(2, null, 1.toByte()), this)
                        if ((if (value != suspended) unit else value) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (ViewCompositionTags.hostOf(view) == host) {
                            view.setTag(2131296321, null)
                        }
                        throw e
                    }
                }
                // On normal completion the same ownership check applies, so a tag that now belongs
                // to another host stays in place.
                if (ViewCompositionTags.hostOf(view) == host) {
                    view.setTag(2131296321, null)
                }
                return unit
            }
        }
    }
}
