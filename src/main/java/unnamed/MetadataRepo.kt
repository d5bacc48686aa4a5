/*
 * One class serves several unrelated roles, chosen by the constructor, which reuses the four
 * untyped fields for different objects. The roles are building a query string, combining
 * per-dimension float animation specs, dispatching navigation-like input events, caching scoped
 * models, loading data lazily under a mutex, and indexing glyph metadata read from a ByteBuffer.
 * Each method casts the fields to the types its own constructor stored. Calling a method on an
 * instance built by a different constructor therefore fails with a ClassCastException, or with a
 * NullPointerException where the field was never set.
 */
package unnamed

import android.graphics.Typeface
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MetadataRepo : VectorAnimationSpec {
    @JvmField var extra: Any? = null
    @JvmField val source: Any?
    @JvmField var cache: Any? = null
    @JvmField var target: Any? = null

    /**
     * extra starts empty, so the first appendParam call writes "?" and later calls write "&".
     */
    constructor(qv: ApiRequest) {
        this.cache = ""
        this.extra = ""
        this.source = qv
        this.target = qv.route().path()
    }

    /**
     * A completion callback is registered only when the scope's context holds a job. Without one,
     * nothing is registered.
     */
    constructor(sh: CoroutineScope, f: CompletionListener, rb: UndeliveredListener, or: SuspendWorker) {
        this.source = sh
        this.target = or
        this.cache = Launcher.create(Integer.MAX_VALUE, null, null, 6)
        this.extra = KeyHolder(5.toByte())
        val ou = sh.scopeContext().lookup(ContextKeys.JOB) as Job2?
        ou?.onCompletion(CompletionCallback(f, this, rb, 3.toByte()))
    }

    /**
     * extra becomes the lock object that getOrCreate synchronizes on.
     */
    constructor(si: ProviderSource, qi: ProviderOwner, ci: ProviderCallback) {
        this.source = si
        this.target = qi
        this.cache = ci
        this.extra = Log2(8.toByte())
    }

    /**
     * The spec is wrapped in a SpecHolder and passed to another constructor.
     */
    constructor(spec: FloatSpec) : this(SpecHolder(spec, 10.toByte()))

    /**
     * extra tracks the added inputs, cache tracks the registered handlers, and target is the
     * dispatcher state they are registered with.
     */
    constructor(m: DispatcherOwner) {
        this.source = m
        this.target = ArrayUtils()
        Ak.newSet()
        this.cache = Ak.newSet()
        this.extra = Ak.newSet()
    }

    /**
     * Only source is set, so the vectors returned by valueAt, velocityAt and endVelocity start
     * null and are created on first use.
     */
    constructor(fg1: FloatSpecProvider) {
        this.source = fg1
    }

    /**
     * The list is copied into a mutable one. source guards loading, and target records whether
     * loading has finished.
     */
    constructor(xk: DataRefresher, list: List<*>) {
        this.extra = xk
        this.source = SuspendMutex()
        this.target = CompletableImpl()
        this.cache = Lists.toMutable(list)
    }

    constructor(t: Typeface, kc: GlyphTable) {
        this.extra = t
        this.source = kc
        this.cache = GlyphNode(1024)
        // Length of the vector referenced by field 6
        val a = kc.fieldOffset(6)
        val i: Int
        if (a != 0) {
            val i1 = a + kc.position
            val i2 = (kc.buffer as ByteBuffer).getInt(i1) + i1
            i = (kc.buffer as ByteBuffer).getInt(i2)
        } else {
            i = 0
        }
        // Two chars are reserved per entry, because one code point needs one or two UTF-16 chars.
        this.target = CharArray(i * 2)
        val a1 = kc.fieldOffset(6)
        val i1: Int
        if (a1 != 0) {
            val i2 = a1 + kc.position
            val i3 = (kc.buffer as ByteBuffer).getInt(i2) + i2
            i1 = (kc.buffer as ByteBuffer).getInt(i3)
        } else {
            i1 = 0
        }
        for (i2 in 0 until i1) {
            val rb = GlyphEntry(this, i2)
            val z = rb.item()
            val a2 = z.fieldOffset(4)
            // Entry i2 writes its field-4 code point (0 when absent) at index i2*2. For example,
            // entry 3 writes at index 6. A supplementary code point fills both slots.
            Character.toChars(if (a2 != 0) (z.buffer as ByteBuffer).getInt(a2 + z.position) else 0, this.target as CharArray, i2 * 2)
            val z1 = rb.item()
            val a3 = z1.fieldOffset(16)
            val i3: Int
            if (a3 != 0) {
                val i4 = a3 + z1.position
                val i5 = (z1.buffer as ByteBuffer).getInt(i4) + i4
                i3 = (z1.buffer as ByteBuffer).getInt(i5)
            } else {
                i3 = 0
            }
            // The field-16 vector must be non-empty, because its last index is i4 - 1 in the put
            // below.
            Requirements.check("invalid metadata codepoint length", i3 > 0)
            val lc = this.cache as GlyphNode
            val z2 = rb.item()
            val a5 = z2.fieldOffset(16)
            val i4: Int
            if (a5 != 0) {
                val i5 = a5 + z2.position
                val i6 = (z2.buffer as ByteBuffer).getInt(i5) + i5
                i4 = (z2.buffer as ByteBuffer).getInt(i6)
            } else {
                i4 = 0
            }
            lc.put(rb, 0, i4 - 1)
        }
    }

    /**
     * The overall duration is the longest of the per-dimension durations. For example, 100 and 300
     * give 300. With zero dimensions, the result is 0.
     */
    override fun durationNanos(eg1: AnimVector, eg2: AnimVector, eg3: AnimVector): Long {
        val b = eg1.size()
        var l = 0L
        for (i in 0 until b) {
            l = Math.max(l, (this.source as FloatSpecProvider).get(i).durationNanos(eg1.get(i), eg2.get(i), eg3.get(i)))
        }
        return l
    }

    /**
     * A duplicate input is ignored. A new one is registered with priority -1.
     */
    fun addInput(zj: EventInput) {
        if ((this.extra as LinkedScatterSet).add(zj)) {
            (this.target as ArrayUtils).register(this, zj, -1)
        }
    }

    /**
     * Only priorities 0 and 1 are accepted. Any other value is logged and nothing is added.
     */
    fun addPrioritizedInput(gn: PriorityEventInput, i: Int) {
        if (i != 1 && i != 0) {
            Logger.error(StringFormatter.concat("Unsupported priority value: ", i))
            return
        }
        if ((this.extra as LinkedScatterSet).add(gn)) {
            (this.target as ArrayUtils).register(this, gn, i)
        }
    }

    /**
     * For example, appending ("a", "1") and then ("b", "2") to an empty string produces
     * "?a=1&b=2".
     */
    fun appendParam(s: String, s1: String) {
        val s2 = if ((this.extra as String).length == 0) "?" else "&"
        this.extra = StringFormatter.join(this.extra as String, s2, s, "=", s1)
    }

    /**
     * The vector is created once from eg3 and reused, so each call overwrites the result of the
     * previous call. Dimension i is taken from spec i.
     */
    override fun velocityAt(l: Long, eg1: AnimVector, eg2: AnimVector, eg3: AnimVector): AnimVector {
        var eg4 = this.cache as AnimVector?
        if (eg4 == null) {
            eg4 = eg3.newInstance()
            this.cache = eg4
        }
        val b = eg4.size()
        var i = 0
        var eg5: AnimVector?
        while (true) {
            eg5 = this.cache as AnimVector?
            if (i >= b) {
                break
            }
            if (eg5 == null) {
                Objects2.throwUninitialized("velocityVector")
                throw NullPointerException()
            }
            eg5.set((this.source as FloatSpecProvider).get(i).velocityAt(l, eg1.get(i), eg2.get(i), eg3.get(i)), i)
            i++
        }
        if (eg5 == null) {
            Objects2.throwUninitialized("velocityVector")
            throw NullPointerException()
        }
        return eg5
    }

    /**
     * This acts only when no priority is pending (0). It records the handler found for priority -1
     * and the input. The handler and the event state are notified only when an event is given, and
     * the handler may be null.
     */
    fun dispatchStarted(h1: EventInput, uj: NavigationEvent?) {
        val ck = this.target as ArrayUtils
        if (ck.pendingPriority == 0) {
            val wj = ck.findHandler(-1)
            ck.pendingHandler = wj
            ck.pendingPriority = -1
            ck.pendingInput = h1
            if (uj != null) {
                wj?.onStarted(uj)
                ck.eventState.update(null, StartedEvent(uj))
            }
        }
    }

    /**
     * Same pattern as velocityAt, but the cached vector lives in target and is shaped from eg1.
     */
    override fun valueAt(l: Long, eg1: AnimVector, eg2: AnimVector, eg3: AnimVector): AnimVector {
        var eg4 = this.target as AnimVector?
        if (eg4 == null) {
            eg4 = eg1.newInstance()
            this.target = eg4
        }
        val b = eg4.size()
        var i = 0
        var eg5: AnimVector?
        while (true) {
            eg5 = this.target as AnimVector?
            if (i >= b) {
                break
            }
            if (eg5 == null) {
                Objects2.throwUninitialized("valueVector")
                throw NullPointerException()
            }
            eg5.set((this.source as FloatSpecProvider).get(i).valueAt(l, eg1.get(i), eg2.get(i), eg3.get(i)), i)
            i++
        }
        if (eg5 == null) {
            Objects2.throwUninitialized("valueVector")
            throw NullPointerException()
        }
        return eg5
    }

    /**
     * A non-empty list is refreshed through the transactor as a RefreshTask. An empty or null list
     * loads the snapshot directly. Either way, the result goes to snapshotSink.
     */
    suspend fun reload() {
        val xk = this.extra as DataRefresher
        val list = this.cache as List<*>?
        val sj: Snapshot
        if (list != null && !list.isEmpty()) {
            val sr = xk.transactor()
            val dk = RefreshTask(xk, this, null)
            sj = sr.run(dk) as Snapshot
        } else {
            sj = xk.loadSnapshot(false) as Snapshot
        }
        xk.snapshotSink.accept(sj)
    }

    /**
     * Same pattern as velocityAt, with the vector cached in extra.
     */
    override fun endVelocity(eg1: AnimVector, eg2: AnimVector, eg3: AnimVector): AnimVector {
        var eg4 = this.extra as AnimVector?
        if (eg4 == null) {
            eg4 = eg3.newInstance()
            this.extra = eg4
        }
        val b = eg4.size()
        var i = 0
        var eg5: AnimVector?
        while (true) {
            eg5 = this.extra as AnimVector?
            if (i >= b) {
                break
            }
            if (eg5 == null) {
                Objects2.throwUninitialized("endVelocityVector")
                throw NullPointerException()
            }
            eg5.set((this.source as FloatSpecProvider).get(i).endVelocity(eg1.get(i), eg2.get(i), eg3.get(i)), i)
            i++
        }
        if (eg5 == null) {
            Objects2.throwUninitialized("endVelocityVector")
            throw NullPointerException()
        }
        return eg5
    }

    /**
     * Under the lock on extra, an existing model of the requested type is reused. If the owner is
     * a SavedStateFactory with a registry, the model is re-attached to that saved state. Otherwise
     * a new model is created with extras carrying the key s. An AbstractMethodError falls back to
     * the older create overloads in turn. Any model replaced under the same key is cleared.
     */
    fun getOrCreate(g: TypeToken, s: String): ScopedModel {
        synchronized(this.extra as Log2) {
            var mi = (this.source as ProviderSource).entries.get(s) as ScopedModel?
            if (g.isInstance(mi)) {
                val qi = this.target as ProviderOwner
                if (qi is SavedStateFactory) {
                    val d = qi.registry
                    if (d != null) {
                        val e = qi.store
                        Models.attach(mi!!, e, d)
                    }
                }
                return mi!!
            }
            val hf = MutableExtras(this.cache as ProviderCallback)
            val di = KeyHolder.MODEL_KEY
            hf.map.put(di, s)
            val qi = this.target as ProviderOwner
            mi = (try {
                qi.create(g, hf)
            } catch (e: AbstractMethodError) {
                try {
                    qi.create(g.java, hf)
                } catch (e1: AbstractMethodError) {
                    qi.create(g.java)
                }
            }) as ScopedModel
            val si = this.source as ProviderSource
            val mi1 = si.entries.put(s, mi) as ScopedModel?
            mi1?.clear()
            return mi
        }
    }

    /**
     * isDone is checked again after locking, so concurrent callers run reload only once. If reload
     * throws, finally still unlocks and finish is skipped, so the next call retries.
     */
    suspend fun ensureLoaded() {
        val av: Completable = this.target as CompletableImpl
        if (av.isDone()) {
            return
        }
        val hh = this.source as SuspendMutex
        val fh1: MutexLike = hh
        hh.lock()
        try {
            if (!av.isDone()) {
                reload()
                av.finish(Unit)
            }
        } finally {
            fh1.unlock(null)
        }
    }

    companion object {
        @JvmStatic
        fun registerHandler(e: MetadataRepo, wj: EventHandler) {
            if ((e.cache as LinkedScatterSet).add(wj)) {
                val ck = e.target as ArrayUtils
                if (wj.dispatcher == null) {
                    ck.handlers.addFirst(wj)
                    wj.dispatcher = e
                    ck.refresh()
                    return
                }
                Errors.raise("Handler '", wj, "' is already registered with a dispatcher")
            }
        }

        @JvmStatic
        fun addHandler(e: MetadataRepo, wj: EventHandler) = registerHandler(e, wj)
    }
}
