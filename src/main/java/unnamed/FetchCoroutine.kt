/*
 * FetchCoroutine is one suspend lambda with three bodies, selected by mode. Mode 3 receives events
 * from an owner's inbox into a holder until a result or stop event arrives. Mode 0 schedules a
 * delay target and then runs a task with a body and a completion action. The remaining mode
 * processes selected text on the processor's dispatcher and applies the mapped selection to a text
 * field controller. invoke goes through create to get a fresh instance, and the started flag
 * serves as the only resumption marker, so the first step is never done twice.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FetchCoroutine private constructor(
    val mode: Byte,
    var scope: Any?,
    val input: Any?,
    val source: Any?,
    val sink: Any?,
    val timeoutMs: Long,
    val options: Any?,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * false before the first step and true once it has run, so a resumed call goes straight to the
     * finishing code.
     */
    var started = false

    constructor(
        scope: TextProcessor,
        input: String,
        timeoutMs: Long,
        source: TextSelection,
        sink: TextFieldController,
        options: OffsetMapping,
        completion: Continuation?
    ) : this(1, scope, input, source, sink, timeoutMs, options, completion)

    constructor(
        input: Task,
        source: Scheduler,
        sink: DelayTarget,
        timeoutMs: Long,
        options: JobHandle,
        completion: Continuation?
    ) : this(0, null, input, source, sink, timeoutMs, options, completion)

    /** A guarded run of an event loop (kind 3): receives [event]s from [owner]'s inbox until a result or a stop. */
    constructor(
        event: ValueHolder,
        owner: EventLoopOwner,
        extra: Any?,
        kind: Int,
        completion: Continuation? = null
    ) : this(kind.toByte(), null, event, owner, extra, 0L, null, completion)

    override operator fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o1 as Continuation?, o) as FetchCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(cg: Continuation?, a0: Any?): Continuation? { return when (mode) {
        // The mode 3 copy carries sink over as its extra value. Mode 0 keeps the receiver passed
        // to create as its scope.
        3.toByte() -> FetchCoroutine(input as ValueHolder, source as EventLoopOwner, sink, 3, cg)
        0.toByte() -> {
            FetchCoroutine(input as Task, source as Scheduler, sink as DelayTarget, timeoutMs, options as JobHandle, cg).also { it.scope = a0 }
        }
        else -> FetchCoroutine(scope as TextProcessor, input as String, timeoutMs, source as TextSelection, sink as TextFieldController, options as OffsetMapping, cg)
    } }

    override fun invokeSuspend(o: Any?): Any? {
        val th: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        if (mode == 3.toByte()) {
            ResultUtils.throwOnFailure(o)
            if (started) return UnitValue.INSTANCE
            started = true
            val event = input as ValueHolder
            // When the owner has no inbox, the call returns Unit without receiving anything.
            val inbox = (source as EventLoopOwner).inbox ?: return UnitValue.INSTANCE
            // Every received event is written into the holder, so when the loop ends the holder
            // keeps the ResultEvent or StopEvent that ended it, and earlier events are
            // overwritten.
            val receiving: suspend () -> Unit = {
                do {
                    event.value = inbox.receive()
                } while (event.value !is ResultEvent && event.value !is StopEvent)
            }
            // The receive block runs directly on this continuation, so its suspension becomes this
            // call's suspension.
            return if (receiving.startCoroutineUninterceptedOrReturn(this) === th) th else UnitValue.INSTANCE
        }
        if (mode == 0.toByte()) {
            val fq1 = sink as DelayTarget
            val gf = source as Scheduler
            val be = input as Task
            val z = started
            when {
                z -> {
                    if (!z) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(o)
                }
                else -> {
                    Results.throwOnFailure(o)
                    val a0 = scope as WorkScope
                    // The delay target is scheduled with timeoutMs before the task starts, and the
                    // returned handle is stored on the task.
                    be.handle = gf.schedule(fq1, timeoutMs)
                    val ou = options as JobHandle
                    val pd1 = TaskBody(gf, be, ou, a0)
                    val jn1 = CompletionAction(gf, be, fq1, 2)
                    started = true
                    if (be.run(pd1, jn1, this) === th) return th
                }
            }
            return UnitValue.INSTANCE
        }
        val an = options as OffsetMapping
        val s = input as String
        val x = sink as TextFieldController
        val z = started
        val o2: Any?
        when {
            z -> {
                if (!z) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Results.throwOnFailure(o)
                o2 = o
            }
            else -> {
                Results.throwOnFailure(o)
                val a0 = scope as TextProcessor
                started = true
                val d = a0 as TextProcessorImpl
                // Processing runs only for non-empty text with a non-collapsed selection, on the
                // processor's dispatcher. In every other case o2 is null and no selection is
                // applied.
                o2 = if (s.length != 0 && !TextSelection.isCollapsed(timeoutMs)) {
                    val c1 = ProcessTextTask(timeoutMs, null, d, s)
                    CoroutineHelpers.withContext(d.dispatcher, DispatchedCall(d, c1, null, 4), this)
                } else {
                    null
                }
                if (o2 === th) return th
            }
        }
        val f = o2 as TextSelection?
        if (f != null) {
            val a1 = f.packedValue
            // packedValue holds two offsets, one in the high 32 bits and one in the low 32. For
            // example, parts 3 and 7 are each passed through mapOffset and then repacked into one
            // range.
            val a2 = RangePacking.packRange(an.mapOffset((a1 shr 32).toInt()), an.mapOffset((a1 and 0xffffffffL).toInt()))
            // The new range is applied only if it differs from the source selection and the field
            // still shows the same text and offset mapping. A result computed for text that has
            // since changed is dropped.
            if (!TextSelection.rangeEquals(a2, source as TextSelection?) && (x.currentValue().text.content == s) && an === x.offsetMapping) {
                x.valueSink.update(TextFieldController.withSelection(x.currentValue().text, a2))
                x.lastSelection = TextSelection(a2)
            }
        }
        return UnitValue.INSTANCE
    }
}
