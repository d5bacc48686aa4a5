package unnamed

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import android.util.Rational
import android.util.Size
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The raw-named types that ThumbnailCache (R8-merged camera output sizes, surface links, lazy-list
 * layout info, IME actions and a change-list playback) uses and no other build class is.
 */

/** CameraX's FutureCallback under its shrunk members: v onFailure, x onSuccess. */
interface v41 : FutureCallback {
    fun v(e: Throwable?)

    fun x(o: Any?)

    override fun onResult(value: Any?) = x(value)

    override fun onFailure(e: Throwable) = v(e)
}

/** A flow under its shrunk collect: k collects into the handler. */
interface a81 {
    suspend fun k(b: b81)
}

/** CallbackToFutureAdapter.Resolver under its shrunk attachCompleter (y); gives the future's tag. */
interface bt : CompleterResolver {
    fun y(at: at): Any?

    override fun provide(completer: ResultCompleter): Any = y(completer) ?: ""
}

/** An observable value (CameraX's Observable): d adds an observer with its executor, n removes it. */
interface qm2 {
    fun d(executor: Executor, pm: pm2)

    fun n(pm: pm2)
}

/** An observer of a qm2: a is called with each new value. */
fun interface pm2 {
    fun a(value: Any?)
}

/** A sizes comparator by area (CameraX's CompareSizesByArea); reversed when descending. */
class ga0(@JvmField val descending: Boolean) : Comparator<Size> {
    override fun compare(a: Size, b: Size): Int {
        val c = java.lang.Long.signum(a.width.toLong() * a.height - b.width.toLong() * b.height)
        return if (descending) -c else c
    }
}

/** Size helpers (CameraX's SizeUtil): a is a size's area; the VGA and zero sizes. */
object us3 {
    @JvmField val a: Size = Size(0, 0)

    @JvmField val b: Size = Size(640, 480)

    @JvmStatic
    fun a(size: Size): Int = size.width * size.height
}

/** Aspect ratios (CameraX's AspectRatioUtil): 4:3, 3:4, 16:9, 9:16, and whether a size matches a ratio. */
object pi {
    @JvmField val a: Rational = Rational(4, 3)

    @JvmField val b: Rational = Rational(3, 4)

    @JvmField val c: Rational = Rational(16, 9)

    @JvmField val d: Rational = Rational(9, 16)

    /** A size matches a ratio when it is at least VGA and its ratio is the ratio's, or rounds to it (mod-16 sizes). */
    @JvmStatic
    fun a(rational: Rational?, size: Size): Boolean {
        if (rational == null) {
            return false
        }
        if (rational == Rational(size.width, size.height)) {
            return true
        }
        if (us3.a(size) < us3.a(us3.b)) {
            return false
        }
        val w = size.width
        val h = size.height
        val r = rational.toDouble()
        // A width or height rounded down to a multiple of 16 still matches its ratio.
        return Math.abs(w - h * r) <= 16 || Math.abs(h - w / r) <= 16
    }
}

/** The camera info's members under the names ThumbnailCache calls: d its id, e its sensor rect, B its output sizes of a format. */
fun CameraInfoView.d(): String = getCameraId()

fun CameraInfoView.e(): Rect? = getSensorRect()

fun CameraInfoView.B(format: Int): List<Size> = getOutputSizes(format)

/** A resolution selection's resolution strategy (b). */
val ResolutionSelection.b: ResolutionTarget? get() = target

/** A resolution strategy's bound size (a) and fallback rule (b: 0 none, 1 closest higher then lower, 2 closest higher, 3 closest lower then higher, 4 closest lower). */
val ResolutionTarget.a: Size get() = size

val ResolutionTarget.b: Byte get() = fallbackRule.toByte()

/** A config's options under the names ThumbnailCache calls: c an option or a default, a whether it is set, e its value, u the input format, D the target rotation. */
fun ConfigSource.c(option: ConfigOption, valueIfMissing: Any?): Any? = retrieveOption(option, valueIfMissing)

fun ConfigSource.a(option: ConfigOption): Boolean = getOptions().containsKey(option)

fun ConfigSource.e(option: ConfigOption): Any? = retrieve(option)

fun ConfigSource.u(): Int = getInputFormat()

fun ConfigSource.D(rotation: Int): Int = retrieveOption(ConfigSource.OPTION_TARGET_ROTATION, rotation) as Int

/**
 * What the output sizes of a camera are chosen against (CameraX's SupportedOutputSizesCollector
 * fields): c the full field of view's ratio, d whether the sensor is landscape, a a config's target
 * size turned to the sensor's orientation.
 */
class d04(@JvmField val cameraInfo: CameraInfoView, @JvmField val c: Rational?) {
    @JvmField val d: Boolean = cameraInfo.getSensorRect().let { it == null || it.width() >= it.height() }

    fun a(config: ConfigSource): Size? {
        val size = config.retrieveOption(ConfigSource.OPTION_TARGET_RESOLUTION, null) as Size? ?: return null
        // A target given portrait on a landscape sensor (or the reverse) is turned.
        val landscape = size.width >= size.height
        return if (landscape == d) size else Size(size.height, size.width)
    }
}

/** Orders ratios: the target first, then by how far each is from it (full is the full field of view's ratio, which breaks ties). */
class oi(@JvmField val target: Rational?, @JvmField val full: Rational?) : Comparator<Rational> {
    override fun compare(a: Rational, b: Rational): Int {
        if (a == b) {
            return 0
        }
        if (a == target) {
            return -1
        }
        if (b == target) {
            return 1
        }
        val t = target?.toDouble() ?: full?.toDouble() ?: return 0
        val c = java.lang.Double.compare(Math.abs(a.toDouble() - t), Math.abs(b.toDouble() - t))
        if (c != 0 || full == null) {
            return c
        }
        return java.lang.Double.compare(Math.abs(a.toDouble() - full.toDouble()), Math.abs(b.toDouble() - full.toDouble()))
    }
}

/** The flows a combined flow (ThumbnailCache's k) is made of. */
interface tf3 : a81

interface zw3 : a81

/** Combines two values of a combined flow into the one it emits. */
fun interface tt2 {
    suspend fun a(first: Any?, second: Any?): Any?
}

/** A combine step: the latest values of the flows handed to its transform. */
class k91(@JvmField val transform: tt2, @JvmField val continuation: Continuation<*>?) {
    suspend fun invoke(values: Array<Any?>): Any? = transform.a(values[0], values[1])
}

/** Flow combining (kotlinx's combineInternal): k collects the latest value of every flow, each change transformed into the collector. */
object hl0 {
    @JvmStatic
    suspend fun k(collector: b81, transform: k91, flows: Array<a81>) {
        val sources: List<Flow<Any?>> = flows.map { source -> flow<Any?> { source.k(FlowHandler.of(this)) } }
        combine(sources) { values -> transform.invoke(values) }.collect { collector.emit(it) }
    }
}

/** The value an observable (ThumbnailCache's kind 8) hands its observers (a). */
class nf2 {
    @Volatile
    @JvmField
    var a: Any? = null
}


/**
 * An observable's shared work (kind 8): kind 1 (the first observer came) hands every observer the
 * current value on its executor; kind 0 (the last one left) forgets the value.
 */
class b72(@JvmField val owner: ThumbnailCache, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        val state = owner.primary as nf2
        val observers = owner.secondary as HashMap<*, *>
        if (kind == 0.toByte()) {
            state.a = null
            return
        }
        val value = state.a
        synchronized(observers) {
            for ((observer, executor) in observers) {
                (executor as Executor).execute { (observer as pm2).a(value) }
            }
        }
    }
}

/** Kind 17: an observer (second) that came later is handed the observable's (first) current value. */
class f8(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        (second as pm2).a(((first as ThumbnailCache).primary as nf2).a)
    }
}

/** A lazy list's layout as its beyond-bounds and prefetch code reads it. */
class bv2(
    /** The visible items (kb2), first to last. */
    @JvmField val a: List<Any?>,
    /** The spacing between items and the padding after the content. */
    @JvmField val b: Int,
    @JvmField val c: Int,
    /** Where the viewport starts and ends. */
    @JvmField val f: Int,
    @JvmField val g: Int,
    /** How many items beyond the visible ones are kept. */
    @JvmField val h: Int,
    /** The constraints an item is measured with. */
    @JvmField val u: Long
)

/** A lazy list's item count (a). */
fun interface hv2 {
    fun a(): Any?
}

/** A premeasure request of a prefetch: its item, constraints, priority and what runs once measured. */
class PrefetchRequest(@JvmField val index: Int, @JvmField val constraints: Long, @JvmField val highPriority: Boolean, @JvmField val onMeasured: Any?)

/** A lazy layout's prefetch state: a schedules an item's premeasure and gives its request. */
class t02 {
    @JvmField val requests = ArrayList<PrefetchRequest>()

    fun a(index: Int, constraints: Long, highPriority: Boolean, onMeasured: Any?): PrefetchRequest {
        val request = PrefetchRequest(index, constraints, highPriority, onMeasured)
        requests.add(request)
        return request
    }
}

/** Kind 28: a premeasured item (its value) handed to the block (first) with the list (second). */
class h(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (first as xe1).f(value, second)
    }
}

/** A text field's keyboard actions. */
interface bw1

/** A focus manager; na1 moves the focus (g: 1 next, 2 previous). */
interface ka1

interface na1 : ka1 {
    fun g(direction: Int, force: Boolean): Boolean
}

/** A software keyboard controller; go0 hides it (a). */
interface uv3

interface go0 : uv3 {
    fun a()
}

/** A derived state's value (kind 18's). */
interface wb4 : ww3

/** The int operands of a recorded change list: b the count, a pushes, c reads at an index. */
class jf2 {
    @JvmField var b: Int = 0
    private var values = IntArray(16)

    fun a(value: Int) {
        if (b == values.size) {
            values = values.copyOf(b * 2)
        }
        values[b++] = value
    }

    fun c(index: Int): Int = values[index]
}

/** A change list's target during playback: the applier, n an extra step, f the end of the changes, W the current node. */
interface eh : ih {
    fun n()

    fun f()

    val W: Any?
}

/** A node told when it is released (ComposeNodeLifecycleCallback's onRelease, c). */
interface ic0 {
    fun c()
}

/** The nodes a remember manager abandons (j tells whether one is among them). */
class ReleasedNodes(@JvmField val nodes: List<Any?>) {
    fun j(node: Any?): Boolean = nodes.contains(node)
}

val RememberManager.f: ReleasedNodes get() = ReleasedNodes((this as? RememberTracker)?.abandoned ?: emptyList())

/** A playback failure with what was recorded and the index of the last operation read. */
class kc0(@JvmField val objects: MutableObjectList, @JvmField val nodes: MutableObjectList, @JvmField val ints: jf2, @JvmField val index: Int, cause: Throwable) :
    RuntimeException("Error while applying changes at operation $index", cause)

/** Compose's runtime errors. */
object bd0 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException(message)
}

/** A completer's error for a cancelled future. */
class f14(message: String, cause: Throwable?) : java.util.concurrent.CancellationException(message) {
    init {
        initCause(cause)
    }
}

/** The direct executor (CameraX's CameraXExecutors.directExecutor). */
object jq0 {
    @JvmStatic
    fun a(): Executor = Executor { it.run() }
}

/** Opaque sentinel of an unset atomic value. */
object c80 {
    @JvmField val a: Any = Any()
}

/** What kind 14 watches. */
interface ar2

/** The stores' calls under the names ThumbnailCache's applyBwFilter uses: s a document, E its pages, K pages' settings saved. */
suspend fun PageStore.s(documentId: String): Document? = findDocument(documentId)

fun PageStore.E(documentId: String): MappedFlow = queryPage(documentId)

@Suppress("UNCHECKED_CAST")
suspend fun PageStore.K(settings: Map<*, *>) = insertPages(settings as Map<PageId, PageSettings>)

/** A flow's first value (ib4.s). */
suspend fun Launcher.s(flow: Flow<Any?>): Any? = flow.first()

/** The main thread's check under the name ThumbnailCache calls (l91.g). */
fun MainThread.g() = check()

/** A future's addListener under its shrunk name (a). */
fun Snapshot.a(listener: Runnable, executor: Executor) = addListener(listener, executor)

/** A stream spec's resolution (a). */
val StreamSpec.a: Size get() = resolution

/** The surface a surface edge is given, once it is there (c: its future). */
class SettableSurface(@JvmField val future: Snapshot) {
    fun c(): Snapshot = future
}

/**
 * A surface edge of a processing node (CameraX's SurfaceEdge): its stream spec (g), whether the
 * camera's transform applies to it (c), its settable surface (l) and whether a consumer is linked (j).
 */
class u04(@JvmField val g: StreamSpec, @JvmField val c: Boolean, @JvmField val l: SettableSurface) {
    @JvmField var j: Boolean = false
    @JvmField var closed: Boolean = false

    /** Fails once the edge is closed. */
    fun a() {
        check(!closed) { "Edge is already closed." }
    }
}

/** An output of a processing node (its OutConfig): c the format, d the crop rect, f the rotation in degrees, g mirroring. */
class ok(@JvmField val c: Int, @JvmField val d: Rect, @JvmField val f: Int, @JvmField val g: Boolean)

/** A camera whose transform a surface output follows. */
interface ry

/** A surface processor: a is handed each output surface once it is ready. */
fun interface xm0 {
    fun a(output: Any?)
}

/** The camera input of a surface output (SurfaceOutput.CameraInputInfo): input size, crop, camera, rotation, mirroring. */
class yk(@JvmField val a: Size, @JvmField val d: Rect, @JvmField val camera: ry?, @JvmField val f: Int, @JvmField val g: Boolean)

/** A node's output surface: the edge's surface with the format and the camera input it was made for. */
class ProcessedOutput(@JvmField val surface: Surface, @JvmField val format: Int, @JvmField val info: yk, @JvmField val edge: u04)

/** Turns an edge's surface into its output (the transform of createSurfaceOutputFuture). */
class r04(
    @JvmField val edge: u04,
    @JvmField val surface: SettableSurface,
    @JvmField val format: Int,
    @JvmField val info: yk,
    @JvmField val secondaryInfo: yk?
) : Applier {
    override fun apply(value: Any?): Snapshot = ImmediateFuture(ProcessedOutput(value as Surface, format, info, edge), 0)
}

/** Futures' transforms (CameraX's Futures): H chains an async function, G passes a future's outcome to a completer. */
object st1 {
    @JvmStatic
    fun H(input: Snapshot, function: Applier, executor: Executor): Snapshot {
        val result = DelegateFuture(function)
        input.addListener({
            try {
                val output = function.apply(input.get())
                output.addListener({
                    try {
                        result.set(output.get())
                    } catch (e: java.util.concurrent.ExecutionException) {
                        result.setException(e.cause ?: e)
                    } catch (e: Exception) {
                        result.setException(e)
                    }
                }, jq0.a())
            } catch (e: java.util.concurrent.ExecutionException) {
                result.setException(e.cause ?: e)
            } catch (e: Exception) {
                result.setException(e)
            }
        }, executor)
        return result
    }

    @JvmStatic
    fun G(propagateCancellation: Boolean, input: Snapshot, completer: at, executor: Executor) {
        input.addListener({
            try {
                completer.a(input.get())
            } catch (e: java.util.concurrent.ExecutionException) {
                completer.c(e.cause ?: e)
            } catch (e: Exception) {
                completer.c(e)
            }
        }, executor)
        if (propagateCancellation) {
            completer.c.a({ input.cancel(true) }, jq0.a())
        }
    }
}

/** Kind 18: a surface output ready (x) is handed to the node's (owner's) processor; a failure (v) is logged. */
class j91(@JvmField val kind: Byte, @JvmField val owner: ThumbnailCache, @JvmField val edge: u04, @JvmField val z: Boolean) : v41 {
    override fun x(o: Any?) {
        (owner.primary as xm0).a(o)
    }

    override fun v(e: Throwable?) {
        android.util.Log.w("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
    }
}

/** Kind 0: a future's listener that hands its outcome to a callback (Futures.addCallback's). */
class qf1(@JvmField val future: Snapshot, @JvmField val callback: FutureCallback, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        val value: Any?
        try {
            value = future.get()
        } catch (e: java.util.concurrent.ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: Throwable) {
            callback.onFailure(e)
            return
        }
        callback.onResult(value)
    }
}

/** A camera's pending request handed to it (S) once its session is there. */
fun interface lv {
    fun a(camera: CameraInfoView)
}

fun CameraInfoView.S(request: lv) = request.a(this)

/** Where a pending future waits (e), cleared once it is done. */
class v33 {
    @JvmField var e: Any? = null
}

/** A scheduled future on a handler (CameraX's HandlerScheduledFuture): T the completer it was given. */
class aj1 {
    @JvmField val T = java.util.concurrent.atomic.AtomicReference<Any?>()
}

/** Kind 1: a cancelled scheduled future (its owner's tertiary, an aj1) lets go of its completer. */
class pf1(@JvmField val owner: ThumbnailCache, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        (owner.tertiary as aj1).T.set(null)
    }
}

/** An executor on the main thread's handler (CameraX's HandlerScheduledExecutorService). */
class HandlerScheduler(private val handler: Handler) : java.util.concurrent.AbstractExecutorService(), java.util.concurrent.ScheduledExecutorService {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) {
            throw java.util.concurrent.RejectedExecutionException("$handler is shutting down")
        }
    }

    override fun schedule(command: Runnable, delay: Long, unit: java.util.concurrent.TimeUnit): java.util.concurrent.ScheduledFuture<*> =
        schedule(java.util.concurrent.Callable<Any?> { command.run(); null }, delay, unit)

    override fun <V> schedule(callable: java.util.concurrent.Callable<V>, delay: Long, unit: java.util.concurrent.TimeUnit): java.util.concurrent.ScheduledFuture<V> {
        val time = SystemClock.uptimeMillis() + unit.toMillis(delay)
        val task = HandlerTask(callable, time)
        handler.postAtTime(task, time)
        return task
    }

    override fun scheduleAtFixedRate(command: Runnable, initialDelay: Long, period: Long, unit: java.util.concurrent.TimeUnit): java.util.concurrent.ScheduledFuture<*> =
        scheduleWithFixedDelay(command, initialDelay, period, unit)

    override fun scheduleWithFixedDelay(command: Runnable, initialDelay: Long, delay: Long, unit: java.util.concurrent.TimeUnit): java.util.concurrent.ScheduledFuture<*> {
        lateinit var task: HandlerTask<Any?>
        task = HandlerTask(java.util.concurrent.Callable<Any?> {
            command.run()
            task.time = SystemClock.uptimeMillis() + unit.toMillis(delay)
            handler.postAtTime(task.repeat(), task.time)
            null
        }, SystemClock.uptimeMillis() + unit.toMillis(initialDelay))
        handler.postAtTime(task.repeat(), task.time)
        return task
    }

    /** The main thread's handler stays; it can't be shut down. */
    override fun shutdown() {}

    override fun shutdownNow(): MutableList<Runnable> = ArrayList()

    override fun isShutdown(): Boolean = false

    override fun isTerminated(): Boolean = false

    override fun awaitTermination(timeout: Long, unit: java.util.concurrent.TimeUnit): Boolean = false

    /** A task run on the handler at its time. */
    class HandlerTask<V>(callable: java.util.concurrent.Callable<V>, @JvmField var time: Long) :
        java.util.concurrent.FutureTask<V>(callable), java.util.concurrent.ScheduledFuture<V> {
        override fun getDelay(unit: java.util.concurrent.TimeUnit): Long =
            unit.convert(time - SystemClock.uptimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

        override fun compareTo(other: java.util.concurrent.Delayed): Int =
            java.lang.Long.compare(getDelay(java.util.concurrent.TimeUnit.MILLISECONDS), other.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS))

        /** A run of a repeating task that leaves it pending for the next one. */
        fun repeat(): Runnable = Runnable { if (!isCancelled) runAndReset() }
    }

    companion object {
        /** The main thread's one. */
        @JvmField
        val MAIN = HandlerScheduler(Handler(Looper.getMainLooper()))
    }
}

/** A check a request is put to (g: whether the request passes it). */
interface nf1 {
    fun g(so: so3): Boolean
}

/** A request that checks (nf1) are put to. */
interface so3

/** Parts of a check chain that carry no state of their own. */
class kv

class da0

class dn4

/** A check chain's owner; zt names it (T). */
interface yy

class zt(@JvmField val T: Any?) : yy

/** A chain part named after its owner (kind 0). */
class yv(@JvmField val name: Any?, @JvmField val kind: Byte)

/** A chain part that gives a value (a) for the next one. */
interface c00 {
    fun a(): Any?
}

/** A chain part holding c00's value. */
class m91(@JvmField val value: Any?)

/** The empty list of extra steps a chain starts with. */
object gz0 {
    @JvmField val T: List<Any?> = emptyList()
}

/** The context a blocking run starts with (no dispatcher, no job). */
object dz0 {
    @JvmField val T: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/**
 * A chain of parts a request goes through (the interceptor-chain pattern: made once, then copied
 * with a to start at an index with a request); a part that is a check (nf1) may stop it.
 */
class ox(
    @JvmField val p0: Any?,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val p4: Any?,
    @JvmField val p5: Any?,
    @JvmField val p6: Any?,
    @JvmField val p7: Any?,
    @JvmField val p8: Any?
) {
    val parts: List<Any?> get() = listOf(p0, p1, p2, p3, p4, p5, p6, p7, p8)

    /** The chain at index with the request; the flag and extras go with it. */
    fun a(index: Int, request: so3, z: Boolean, extra1: Any?, extra2: Any?, before: List<Any?>, after: List<Any?>): nx =
        nx(this, index, request, z, before, after)
}

/** A chain positioned at a part with its request: run gives whether the request passes every check from there on. */
class nx(
    @JvmField val chain: ox,
    @JvmField val index: Int,
    @JvmField val request: so3,
    @JvmField val z: Boolean,
    @JvmField val before: List<Any?>,
    @JvmField val after: List<Any?>
) {
    suspend fun run(): Boolean {
        val steps = before + chain.parts.drop(index) + after
        for (step in steps) {
            if (step is nf1 && !step.g(request)) {
                return false
            }
        }
        return true
    }
}
