/*
 * A single coroutine class whose stateIndex picks one of several small suspend bodies, most of
 * them wrapping one suspending call such as a scroll, a flow collection, a channel receive or a
 * load. invoke builds a fresh copy through create and runs invokeSuspend on it with Unit. create
 * keeps stateIndex and payload, and for indexes 1, 5, 6, 7, 15 and 17 it stores the invoke
 * argument as receiver. Within a body, started is set just before the suspending call, so a
 * resumed pass skips the call and only handles result. receiver and payload hold the inputs, which
 * each body casts to its own types.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine2 : SuspendLambda3, SuspendFunction2 {
    // Selects which of the coroutine bodies below this instance runs.
    val stateIndex: Byte
    /**
     * Second input of a body, cast per branch to a block, channel, target or similar; every
     * constructor sets it and create carries it over.
     */
    val payload: Any?
    var receiver: Any? = null
    /**
     * Set to true right before a body's suspending call; on the next invokeSuspend pass it means
     * the call already ran and result holds its outcome.
     */
    var started: Boolean = false

    /**
     * Builds only the registry body (index 9), where started is not a resume marker but the choice
     * between adding and removing payload; create passes it along unchanged.
     */
    constructor(
        started: Boolean,
        registry: ItemRegistry,
        payload: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 9
        this.started = started
        receiver = registry
        this.payload = payload
    }

    /**
     * General constructor used by create for indexes whose receiver is fixed when the instance is
     * built.
     */
    constructor(receiver: Any?, payload: Any?, completion: Continuation<Any?>?, stateIndex: Byte) : super(2, completion) {
        this.stateIndex = stateIndex
        this.receiver = receiver
        this.payload = payload
    }

    /**
     * Leaves receiver null; create fills it from the invoke argument right after construction.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, stateIndex: Byte) : super(2, completion) {
        this.stateIndex = stateIndex
        this.payload = payload
    }

    /**
     * p2 is the completion and p1 the value; the fresh copy runs until it finishes or suspends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1) as DispatchCoroutine2).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Any?> {
        val continuation = completion as Continuation<Any?>
        // Example: index 7 invoked with a SessionEvent gets that event as receiver, while index 3
        // keeps the PagerController it was built with and ignores value.
        return when (stateIndex) {
            1.toByte(), 5.toByte(), 6.toByte(), 7.toByte(), 15.toByte(), 17.toByte() ->
                DispatchCoroutine2(payload, continuation, stateIndex).also { it.receiver = value }
            9.toByte() -> DispatchCoroutine2(started, receiver as ItemRegistry, payload, continuation)
            else -> DispatchCoroutine2(receiver, payload, continuation, stateIndex)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Marker a suspending call returns when it has paused; passing it up tells the caller this
        // coroutine is suspended too.
        val s = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (stateIndex) {
            0.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                val coroutineContext = (receiver as CoroutineContextHolder).context
                val block = payload as SuspendFunction2
                started = true
                if (coroutineContext.scroll(ScrollPriority.UserInput, block, this) == s) s else Unit
            }
            // Launches a background job, receives one value from the channel, then cancels the
            // job, both when the receive succeeds and when it throws.
            1.toByte() -> {
                val job: BackgroundJob
                val value: Any?
                if (started) {
                    job = receiver as BackgroundJob
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    job = Launcher.launch(receiver as CoroutineScope, null, null, BackgroundBlock(2, null), 3)
                    value = try {
                        val channel = payload as Channel2
                        // receiver is reused to hold the job, so the resumed pass can cancel it.
                        receiver = job; started = true
                        val received = channel.receive(this)
                        if (received === s) return s
                        received
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Reached after an immediate receive or on resume, so the job is cancelled once
                // the value is in hand.
                job.cancel(null)
                value
            }
            2.toByte() -> {
                val pager = receiver as PagerController
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                // Scrolls only when the pages differ; with current page 3 and target 3 the body
                // ends at once with Unit.
                val k = pager.currentPage(); val c = (payload as PageTarget).page
                if (k != c) {
                    started = true
                    if (Channel2Util.scrollToPage(pager, c, this) == s) s else Unit
                } else Unit
            }
            3.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                val pages = FlowUtils.fromSnapshot(FlowBuilder(receiver as PagerController, 2.toByte()))
                val dispatcher = ActionDispatcher(payload as Binder, 5.toByte())
                started = true
                if (pages.collect(dispatcher, this) == s) s else Unit
            }
            4.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return result
                // A null classifier ends the body with null without calling the block.
                val classifier = receiver as TextClassifier?
                if (classifier != null) {
                    val block = payload as SuspendFunction2
                    started = true
                    val result3 = block.invoke(classifier, this)
                    if (result3 == s) s else result3
                } else null
            }
            5.toByte() -> {
                ResultChecks.throwOnFailure(result)
                // The updated metadata comes from the block, either directly or as result on
                // resume, and its frozen flag is set before it is returned.
                val updated = if (started) result else {
                    val metadata = receiver as ExifMetadata
                    val block = payload as SuspendFunction2
                    started = true
                    block.invoke(metadata, this).also { if (it === s) return s }
                }
                (updated as ExifMetadata).apply { (frozenState.flag as AtomicBoolean).set(true) }
            }
            6.toByte() -> {
                ResultChecks.throwOnFailure(result)
                // On resume the copy stored in receiver is the result.
                if (started) return receiver as ExifMetadata
                // The task works on a new metadata object built over a new LinkedHashMap of the
                // original's entries.
                val metadata = ExifMetadata(LinkedHashMap((receiver as ExifMetadata).asMap()), false)
                receiver = metadata; started = true
                (payload as ImageFileTask).invoke(metadata, this); metadata
            }
            7.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                val event = receiver as SessionEvent
                val handler = payload as SessionEventHandler
                started = true
                // Routes to the handler method matching the event's runtime type.
                val outcome = when (event) {
                    is ResultEvent -> handler.onResult(event, this)
                    is CancelEvent -> handler.onCancel(event, this)
                    is FailureEvent -> handler.onFailure(event, this)
                    is ProgressEvent -> handler.onProgress(event, this)
                    else -> {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                if (outcome === s) s else Unit
            }
            8.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                Objects.toString(payload)
                // The receiver's block is itself a DispatchCoroutine2, invoked with payload as its
                // value, so one body chains into another.
                val next = (receiver as Buffer2).block as DispatchCoroutine2
                started = true
                if (next.invoke(payload, this) == s) s else Unit
            }
            9.toByte() -> {
                ResultChecks.throwOnFailure(result)
                val items = (receiver as ItemRegistry).items
                // started picks the operation: true adds payload to the registry's items, false
                // removes it; nothing suspends here.
                if (started) items.add(payload) else items.remove(payload)
                Unit
            }
            10.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                val request = receiver as ScrollRequest
                // Sign is -1 for reversed requests and 1 otherwise; PixelVelocity.scale combines
                // it with delta to give the scroll amount.
                val sign = if (request.reversed) -1F else 1F
                val state = (payload as ScrollNode).scrollState
                val amount = PixelVelocity.scale(sign, request.delta)
                started = true
                if (state.scrollBy(amount, false, this) == s) s else Unit
            }
            11.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                val events = (receiver as CameraConfig).events()
                val listener = Listener(payload as StateSink, 1.toByte())
                started = true
                if (events.collect(listener, this) == s) s else Unit
            }
            12.toByte() -> {
                val controller = receiver as DragController
                val running = controller.isRunning
                // On resume the running flag is cleared before throwOnFailure can throw, so a
                // failed drag still leaves it false.
                if (started) running.setValue(false)
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    // Marks the drag as running while the task runs at user-input priority.
                    running.setValue(true)
                    val mutator = controller.mutator
                    val dragScope = controller.dragScope
                    val action = payload as DragAction
                    started = true
                    val task = PriorityTask(ScrollPriority.UserInput, mutator, action, dragScope, null)
                    if (Launcher.runScoped(task, this) === s) return s
                }
                running.setValue(false)
                Unit
            }
            13.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                val animator = (receiver as AnimationHolder).animator as FloatAnimator
                val spec = payload as MotionSpec
                started = true
                val u = FloatAnimator.animateTo(animator, 0f, spec, null, this, 12)
                if (u == s) s else Unit
            }
            14.toByte() -> {
                val task = payload as CaptureTask
                ResultChecks.throwOnFailure(result)
                val results = if (started) result else {
                    if (LogUtils.isLoggable("CXCP", 3)) {
                        Objects.toString(task)
                    }
                    val list = receiver as List<*>
                    started = true
                    // Waits on every element of the list; on resume the awaited list arrives as
                    // result.
                    ArrayUtils.awaitAll(list, this).also { if (it === s) return s }
                }
                results as List<*>
                if (LogUtils.isLoggable("CXCP", 3)) {
                    Objects.toString(task)
                }
                results
            }
            15.toByte() -> {
                ResultChecks.throwOnFailure(result)
                if (started) return result
                val item = receiver as WorkItem
                val processor = payload as ItemProcessor
                started = true
                // process's return value, suspend marker included, passes straight through, and a
                // resume returns result unchanged.
                processor.process(item, this)
            }
            16.toByte() -> {
                // frameSource is released on every exit except suspension: a failure on resume, a
                // failure while collecting, a result that is not a Set, and normal completion.
                val frameSource = payload as FrameSource2
                val collected: Any?
                if (started) {
                    collected = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        frameSource.release()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    collected = try {
                        val processor = receiver as ItemProcessor
                        started = true
                        processor.collectAll(this).also { if (it === s) return s }
                    } catch (e: Throwable) {
                        frameSource.release()
                        throw e
                    }
                }
                try {
                    collected as Set<*>
                } catch (e: Throwable) {
                    frameSource.release()
                    throw e
                }
                frameSource.release()
                Unit
            }
            17.toByte() -> {
                // The value is read before receiver is cleared, so emit still gets it while this
                // coroutine drops its own reference.
                val value = receiver
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                val collector = payload as ValueCollector
                receiver = null; started = true
                if (collector.emit(value, this) == s) s else Unit
            }
            18.toByte() -> {
                ResultChecks.throwOnFailure(result)
                val loaded = if (started) result else {
                    val binder = receiver as Binder
                    started = true
                    binder.load(this).also { if (it === s) return s }
                }
                // Attaches the loaded resource to the target given as payload.
                CloseUtils.attach(loaded as LoadedResource, payload as ResourceTarget)
                Unit
            }
            19.toByte() -> {
                ResultChecks.throwOnFailure(result)
                val loaded = if (started) result else {
                    val group = receiver as BinderGroup
                    started = true
                    group.loadAll(this).also { if (it === s) return s }
                }
                // Loaded items pair with targets by position: item 0 attaches to targets[0], item
                // 1 to targets[1], and so on.
                val targets = payload as ArrayList<*>
                (loaded as Iterable<*>).forEachIndexed { index, item ->
                    CloseUtils.attach(item as LoadedResource, targets[index] as ResourceTarget)
                }
                Unit
            }
            else -> {
                // Any index not listed above collects the event flow through a dispatcher that
                // wraps the sink.
                ResultChecks.throwOnFailure(result)
                if (started) return Unit
                val flow = receiver as EventFlow
                val sink = payload as ValueSink
                val dispatcher = ActionDispatcher(sink, 7.toByte())
                started = true
                if (flow.collect(dispatcher, this) == s) s else Unit
            }
        }
    }
}
