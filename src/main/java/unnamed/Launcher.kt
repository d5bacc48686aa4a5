package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Coroutine builders and colour packing used across the code. A block is a suspend lambda in its
 * compiled form: invoke(receiver, continuation) returning its result or COROUTINE_SUSPENDED.
 */
object Launcher {
    /** A function giving nothing (null): a nested-scroll dispatcher's scope provider with no node attached. */
    @JvmField
    val NoOp: Function0<Any?> = { null }

    // Runs a compiled block as a suspend call on this coroutine.
    private suspend fun call(block: Function2<Any?, Any?, Any?>, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { block.invoke(receiver, it) }

    // Starts the suspend code in body on the caller's continuation (Java and state-machine callers).
    private fun resume(cont: Continuation, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(cont)

    /** take's last emit (kotlinx emitAbort): the value goes to the collector, then the collection owned by owner is aborted. */
    @JvmStatic
    fun emitAbort(collector: FlowHandler, value: Any?, owner: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        @Suppress("UNCHECKED_CAST")
        resume(continuation as Continuation) {
            collector.emit(value)
            throw FlowAbortException(owner!!)
        }

    /** kotlinx launch; bit 0 of mask leaves out the context, bit 1 the start mode. */
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        scope!!.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) { call(block, this) }

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** coroutineScope: runs block in a child scope and waits for its children. */
    @JvmStatic
    fun launch(block: Function2<Any?, Any?, Any?>, cont: Continuation): Any? =
        resume(cont) { coroutineScope { call(block, this) } }

    @JvmStatic
    fun runScoped(block: Function2<Any?, Any?, Any?>, cont: Continuation): Any? = launch(block, cont)

    @JvmStatic
    suspend fun scoped(block: Function2<Any?, Any?, Any?>): Any? = coroutineScope { call(block, this) }

    @JvmStatic
    suspend fun runInScope(block: Function2<Any?, Any?, Any?>): Any? = scoped(block)

    /** async of a surface setup (a Reloader): its result completes a DeferredJob, a failure fails it. */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Reloader, mask: Int): DeferredJob {
        val job = DeferredJob()
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) {
            try {
                job.complete(call(block, this))
            } catch (e: Throwable) {
                job.failWith(e)
            }
        }
        return job
    }

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): Deferred<Any?> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) { call(block, this) }

    /** withContext: runs block in the given context and returns its result. */
    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.withContext(context) { call(block, this) }

    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? = runIn(context, block)

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, cont: Continuation): Any? =
        resume(cont) { runIn(context, block) }

    /** Channel(capacity); bits 1 and 2 of mask leave out the overflow policy and the undelivered-element handler. */
    @JvmStatic
    fun channel(capacity: Int, overflow: kotlinx.coroutines.channels.BufferOverflow?, onUndelivered: Function1<Any?, Unit>?, mask: Int): Channel2 =
        Channel2(Channel(
            capacity,
            if (mask and 2 != 0 || overflow == null) kotlinx.coroutines.channels.BufferOverflow.SUSPEND else overflow,
            if (mask and 4 != 0) null else onUndelivered,
        ), if (mask and 4 != 0 || onUndelivered == null) null else object : UnaryFunction {
            override fun invoke(value: Any?): Any? = onUndelivered(value)
        })

    @JvmStatic
    fun create(capacity: Int, overflow: kotlinx.coroutines.channels.BufferOverflow?, onUndelivered: Function1<Any?, Unit>?, mask: Int): Channel2 =
        channel(capacity, overflow, onUndelivered, mask)

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** A scope over the given context (with a Job of its own if the context has none). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    /** Waits for the job to finish. */
    @JvmStatic
    fun join(job: Job, cont: Continuation): Any? = resume(cont) { job.join() }

    /** A dispatcher that refused a task cancels the job of the task's context. */
    @JvmStatic
    fun reject(context: CoroutineContext, cause: java.util.concurrent.CancellationException) = context.cancel(cause)

    /** Packs a 32-bit ARGB colour into the colour value (sRGB: ARGB in the upper 32 bits). */
    @JvmStatic
    fun argb(argb: Long): Long = (argb and 0xffffffffL) shl 32

    @JvmStatic
    fun color(argb: Long): Long = argb(argb)

    // ---- data (Room) ----

    /** Room's compatTransactionCoroutineExecute: runs the suspend block (compiled form) in a transaction of db. */
    @JvmStatic
    fun compatTransactionCoroutineExecute(cont: Continuation, block: Function1<Any?, Any?>, db: RoomDatabaseRef): Any? =
        resume(cont) { RoomUtil.withTransaction({ suspendCoroutineUninterceptedOrReturn { block.invoke(it) } }, db) }

    // ---- arrangements of rows and columns (rows mirror them in right-to-left layouts) ----

    @JvmField val arrangementTop: VerticalArrangement = Pad(0f, false, Support(0))

    @JvmField val topArrangement: VerticalArrangement = arrangementTop

    @JvmField val arrangementStart: VerticalArrangement = Pad(0f, true, Support(0))

    /** Children together in the middle. */
    @JvmField val arrangementCenter: VerticalArrangement = VerticalArrangement { _, total, sizes, direction, out ->
        spread(total, sizes, direction, out, (total - sizes.sum()) / 2f, 0f)
    }

    /** The first child at the start, the last at the end, the space left equally between them. */
    @JvmField val arrangementSpaceBetween: VerticalArrangement = VerticalArrangement { _, total, sizes, direction, out ->
        spread(total, sizes, direction, out, 0f, if (sizes.size > 1) (total - sizes.sum()) / (sizes.size - 1f) else 0f)
    }

    private fun spread(total: Int, sizes: IntArray, direction: LayoutDirection, out: IntArray, start: Float, gap: Float) {
        var position = start
        for (i in sizes.indices) {
            val at = Math.round(position)
            out[i] = if (direction == LayoutDirection.Rtl) total - at - sizes[i] else at
            position += sizes[i] + gap
        }
    }

    /** Modifier.padding(all) in dp. */
    @JvmStatic
    fun withPadding(modifier: Modifier, all: Float): Modifier = Sizes.paddingAll(modifier, all)

    /** Modifier.padding(start, top, end, bottom); bit i of mask (start 0 ... bottom 3) makes that side 0. */
    @JvmStatic
    fun withPaddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        ModifierFactory.padding(modifier, start, top, end, bottom, mask)

    /** withContext on a scope: runs block in the scope's coroutine context. */
    @JvmStatic
    fun withContext(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>, cont: Continuation): Any? =
        withContext(scope.coroutineContext, block, cont)

    /**
     * Visits the ancestors of node (nearest first) that are Traversable with the given key, until the
     * visitor answers CancelTraversal.
     */
    @JvmStatic
    fun traverse(node: BaseController, key: Any?, visitor: (Any?) -> Any?) {
        var current = node.parent
        while (current != null) {
            if (current is Traversable && current.traverseKey() == key && visitor(current) == TraversalAction.CancelTraversal) return
            current = current.parent
        }
    }

    /** launch for a block written as a Kotlin suspend function of its scope; mask as above. */
    @JvmStatic
    @JvmName("launchSuspend")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) { block(this) }
    /** The small icon beside "Keep Folio open until it finishes" on the export status screen. */
    @JvmStatic
    fun statusIcon(): VectorIcon = Icons.keepOpenIcon.get()

    /** Arrangement.Start for rows and Arrangement.Top for columns, under the names some screens read them by. */
    @JvmField
    val ROW_START: VerticalArrangement = arrangementStart

    @JvmField
    val COLUMN_TOP: ColumnArrangement = Arrangements.columnDefault

    /** compatTransactionCoroutineExecute under the name the callers use (ib4.D). */
    @JvmStatic
    fun D(cont: Continuation, block: Function1<Any?, Any?>, db: RoomDatabaseRef): Any? = compatTransactionCoroutineExecute(cont, block, db)

    /** Room's performSuspending for callers passing their continuation (ib4.E). */
    @JvmStatic
    fun E(cont: Continuation, block: (Stream) -> Any?, db: RoomDatabaseRef, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        FlowUtils.runQuery(cont, block, db, isReadOnly, inTransaction)

    /** Modifier.composed: factory (modifier, composer, changed) gives the elements when a chain is materialized in a composition. */
    @JvmStatic
    fun wrap(modifier: Modifier2, factory: Function3<Any?, Any?, Any?, Any?>): Modifier =
        (modifier as Modifier).then(Modifiers.ComposedModifier(factory))
}
